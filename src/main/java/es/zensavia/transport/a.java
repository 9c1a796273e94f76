package es.zensavia.transport;

public final class a {

	/**
	 * Obtiene la causa más interna de un error
	 * @param e error recibido
	 * @return la causa más interna, o el mismo error si no tiene causa
	 */
	public static Throwable a(final Throwable e) {
		Throwable cause = e;
		// Follows getCause until it is null, so the last throwable in the chain is returned; e
		// must not be null.
		while (cause.getCause() != null)
			cause = cause.getCause();
		return cause;
	}
}
