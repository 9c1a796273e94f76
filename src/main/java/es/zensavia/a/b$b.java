// Stand-in for the code's hidden-string decoder: it decodes nothing and hands back the text unchanged.
package es.zensavia.a;

/**
 * Holds a single static method that gives its argument back as given.
 */
public final class b$b {

	/**
	 * Returns the text unchanged; null in gives null out.
	 */
	public static String b(final String text) {
		return text;
	}
}
