package es.zensavia.a;

/**
 * Verificador que entrega quien llama a {@link FileUploader#setChecker(a)}
 */
public interface a {

	/**
	 * @return false si no se debe crear el servicio
	 */
	boolean a();
}
