package es.zensavia.transport.e;

import java.io.IOException;
import java.security.AuthProvider;
import java.security.Provider;
import java.security.Security;

import javax.security.auth.login.LoginException;

/**
 * Proveedor del token
 */
public final class b {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	/**
	 * Reinicia la sesión del token: cierra la sesión de cada proveedor PKCS#11 configurado,
	 * así el reintento vuelve a iniciarla
	 * @throws IOException error al cerrar la sesión
	 */
	public void d() throws IOException {
		for (Provider provider : Security.getProviders()) {
			// Only providers that are AuthProvider and report themselves configured are logged
			// out; all others are skipped.
			if (provider instanceof AuthProvider && provider.isConfigured()) {
				try {
					((AuthProvider) provider).logout();
				} catch (LoginException e) {
					// The first logout failure ends the loop, so providers after it are not logged
					// out.
					throw new IOException(e);
				}
			}
		}
	}
}
