package es.zensavia.transport.b;

/**
 * Configuración del transporte, leída de las propiedades del sistema
 */
public final class a {
	private static final a INSTANCE = new a();

	public static a b() {
		return INSTANCE;
	}

	/**
	 * @param key clave
	 * @return true si la clave tiene valor
	 */
	public boolean b(final String key) {
		// Reads the JVM system properties on every call, so values set later with
		// System.setProperty are seen.
		return System.getProperty(key) != null;
	}

	/**
	 * @param key clave
	 * @return valor de la clave
	 */
	public String a(final String key) {
		return System.getProperty(key);
	}

	/**
	 * @param key clave
	 * @return valor de la clave
	 */
	public String getString(final String key) {
		// Same lookup as a(key); null when the property is unset.
		return a(key);
	}
}
