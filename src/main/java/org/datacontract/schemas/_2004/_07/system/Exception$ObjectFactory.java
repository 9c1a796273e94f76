// Stand-in for the code's hidden-string decoder: it decodes nothing and hands back the text unchanged.
package org.datacontract.schemas._2004._07.system;

/**
 * Holds a single static method that gives its argument back as given.
 */
public final class Exception$ObjectFactory {

    /**
     * Returns the text unchanged; null in gives null out.
     */
    public static String P(String text) {
        return text;
    }

}
