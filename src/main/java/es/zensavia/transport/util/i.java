package es.zensavia.transport.util;

/**
 * Registro de la falla del token en el transporte
 */
public final class i {
	/**
	 * A single shared instance; its fields are plain, with no synchronization.
	 */
	private static final i INSTANCE = new i();

	private boolean fault;
	private String message;
	private String state;

	public static i a() {
		return INSTANCE;
	}

	/**
	 * @return true si hay una falla del token señalada
	 */
	public boolean b() {
		return fault;
	}

	/**
	 * Señala o limpia la falla del token
	 * @param fault true para señalarla
	 */
	public void a(final boolean fault) {
		// Setting the flag back to false leaves the stored message and state as they were.
		this.fault = fault;
	}

	/**
	 * Guarda el texto de la falla
	 * @param message texto de la falla
	 */
	public void a(final String message) {
		this.message = message;
	}

	/**
	 * Guarda el estado al que pertenece la falla
	 * @param state estado
	 */
	public void b(final String state) {
		this.state = state;
	}
}
