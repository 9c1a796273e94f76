/*
 * Sends content to a SOAP upload service in pieces and resumes from the position the service
 * reports. The public upload registers the item and streams either a given byte array or a file
 * from the temporary directory through appendChunk, then marks the item completed. If the failure
 * resolves to a PKCS11Exception, it runs a restart step and tries once more. createService builds
 * a new port on each call and fills its request context and HTTP headers from the fields set
 * through the setters. Most small helper calls go through call sites that lN links from enciphered
 * descriptors and that CallSite$ caches per slot.
 */
package es.zensavia.a;

import es.zensavia.transport.util.i;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.math.BigInteger;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.xml.ws.BindingProvider;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.fendelia.services.dataexchange._2014._03.IUploadService;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceAppendChunkSqlExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage;
import ru.fendelia.services.dataexchange._2014._03.UploadService;

import sun.security.pkcs11.wrapper.PKCS11Exception;

public class FileUploader {
	private static final Logger LOG = LoggerFactory.getLogger(FileUploader.class);
	
	/**
	 * Gates all request-context and header setup in createService; while it is null the port is
	 * returned with no extra context entries or headers.
	 */
	private String requestContextValue;
	/**
	 * Optional; when set, createService refuses to return a port unless its a() returns true.
	 */
	private a checker;
	/**
	 * Defaults to the platform temporary directory, so uploadFile falls back to the configured
	 * directory only after setTempDir(null).
	 */
	private File tempDir = FileUtils.getTempDirectory();
	/**
	 * Number of bytes per appendChunk call, and the step by which both send loops advance offset,
	 * so it must stay positive for them to move forward.
	 */
	private int chunkSize = 16381;
	private String filter;
	/**
	 * useHeader and useOther start false, and only the enable methods change them, always to true.
	 */
	private boolean useHeader;
	private String header;
	private boolean useOther;

	public final void setChecker(final a checker) {
		this.checker = checker;
	}

	public final void setTempDir(final File tempDir) {
		this.tempDir = tempDir;
	}

	public final File getTempDir() {
		return tempDir;
	}

	/**
	 * Setea el tamaño de fragmento a enviar
	 * @param chunkSize tamaño del fragmento
	 */
	public final void setChunkSize(int chunkSize) {
		this.chunkSize = chunkSize;
	}

	/**
	 * Valor que se envía como encabezado HTTP cuando no está vacío
	 * @param filter valor del encabezado
	 */
	public final void setFilter(final String filter) {
		this.filter = filter;
	}
	
	/**
	 * Habilita enviar como encabezado HTTP un valor tomado de los encabezados recibidos
	 * @param enable no se usa, siempre se habilita
	 */
	public final void enableHeader(final boolean enable) {
		this.useHeader = true;
	}

	/**
	 * Establece el valor que se agrega a los encabezados antes de enviar
	 * @param header valor a agregar
	 */
	public final void setHeader(final String header) {
		this.header = header;
	}
	
	/**
	 * Habilita enviar como encabezado HTTP otro valor tomado de los encabezados recibidos
	 * @param enable no se usa, siempre se habilita
	 */
	public final void enableOther(boolean enable) {
		this.useOther = true;
	}


	/**
	 * Establece el valor que se coloca en el contexto de la petición
	 * @param requestContextValue valor del contexto
	 */
	public final void setRequestContextValue(final String requestContextValue) {
		this.requestContextValue = requestContextValue;
	}
	
	/**
	 * Runs one attempt. restart is true only on the first call, so the recursive call in the catch
	 * block passes false and a second failure is wrapped and thrown. headers must be non-null and
	 * mutable when header is set, because the value is written into it before the service is
	 * built.
	 */
	private void upload(final String path, final String id, final byte[] data, final Map<String, String> headers, boolean restart) throws IOException {
		// Fetched before the try so that the success path and the catch block both act on the same
		// object.
		i tokenFault = i.a();
		
		// Built once per attempt and handed to tokenFault.b on either path.
		String state = pairToString(a$b.V(""), a$b.V(""));
		try {
			// Stored in the caller's map, so the same map carries it into createService and into
			// the retry.
			if (header != null) {
				headers.put(a$b.V(""), header);
			}
			
			LOG.info(a$b.V(""), path, id);
						
			IUploadService uploadService = createService(headers);
			
			// Every later service call for this item uses the id returned here; a retried attempt
			// calls registerFile again.
			String uploadId = uploadService.registerFile(builderToString(appendSuffix(appendPath(new StringBuilder(), path), a$b.V(""))), path, id);
			
			LOG.debug(a$b.V(""), uploadId, path);
			
			// A null data array selects the file path, which reads from disk and deletes the file
			// after a full send; a non-null array is sent from memory.
			if(data != null)
				uploadBytes(uploadId, uploadService, data);			
			else
				uploadFile(uploadId, uploadService, path);
			
			// Reached only after every chunk was appended without an exception.
			uploadService.markAsCompleted(uploadId);
			
			LOG.debug(a$b.V(""), uploadId);
			
			// Reverses the a(true) that the catch block stores before a retry: when b() returns
			// true, the object gets a(false) and the current state.
			if(tokenFault.b())
			{
				tokenFault.a(false);
				tokenFault.b(state);
			}
		}
		catch (Exception e) {
			LOG.error(a$b.V(""), e);
			
			// The token check is made on the Throwable returned by es.zensavia.transport.a.a, not
			// on e itself.
			Throwable ex = es.zensavia.transport.a.a(e);
			
			// Ante un error del token se reinicia el proveedor y se reintenta una sola vez
			if(restart && ex instanceof PKCS11Exception) {
				// a(true), the exception text and the state are stored only when b() returns
				// false.
				if(!tokenFault.b()) {
					tokenFault.a(true);
					tokenFault.a(exceptionToString(e));
					tokenFault.b(state);
				}				
				LOG.warn(a$b.V(""));
				es.zensavia.transport.e.b.a().d();
				LOG.info(a$b.V(""));
				// The retry's own IOException propagates from here, and the return keeps this
				// attempt from throwing a second one.
				upload(path, id, data, headers, false);
				return;
			}
			
			// Every other failure, including one during the retry with restart false, leaves as an
			// IOException wrapping the original exception.
			throw new IOException(e);
		}
	}
	
	/**
	 * Envía un contenido; si no se indica, envía el archivo contenido en el directorio de <b>temporales</b>
	 * @param path parcial del archivo, incluye el nombre
	 * @param id dato enviado al registrar el archivo
	 * @param data contenido a enviar, o null para leer el archivo
	 * @param headers encabezados http
	 * @throws IOException error al enviar el archivo
	 */
	public final void upload(final String path, final String id, final byte[] data, final Map<String, String> headers) throws IOException {
		upload(path, id, data, headers, true);
	}
	

	/**
	 * Starts from the offset the service already holds, so a repeated call for the same id
	 * continues instead of starting over. Each round sends one slice with both bounds as
	 * BigInteger and then moves offset by chunkSize. With the default 16381 and nothing stored
	 * yet, rounds start at 0, 16381, 32762 and so on while offset stays below data.length.
	 */
	private void uploadBytes(final String id, final IUploadService uploadService, final byte[] data) throws IOException, IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage, IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, IUploadServiceAppendChunkSqlExceptionFaultFaultMessage {
		int total = data.length;
		
		BigInteger uploaded = uploadService.getFileLastPosition(id);
		
		LOG.debug(a$b.V(""), new Object[]{id, boxLength(total), uploaded});
		
		int offset = bigToInt(uploaded);
		
		// An offset beyond the data is only logged; the while loop below then sends nothing.
		if(offset > total) {
			LOG.debug(a$b.V(""), uploaded, boxLengthValue(total));
		}
		
		while (offset < total) {
			int end = minInt(offset + chunkSize, total);
			// The chunk array is sized end - offset, and copyBytes fills it from data starting at
			// offset.
			byte[] chunk = new byte[end - offset];
			copyBytes(data, offset, chunk, 0, chunk.length);			
			uploadService.appendChunk(id, bigOffset(offset), bigEnd(end), chunk);
			LOG.debug(a$b.V(""), new Object[]{id, boxOffset(offset), boxEnd(end)});
			offset += chunkSize;							
		}
	}

	/**
	 * Resolves the file under the chosen directory and asks the service how much it already holds.
	 * It skips that many bytes in the stream and appends the rest chunk by chunk. The close
	 * handling mirrors try-with-resources: a failure while sending closes the stream, adds any
	 * close error as suppressed and rethrows. The file then stays on disk, so a later call can
	 * resume from the service's stored position.
	 */
	private void uploadFile(final String id, final IUploadService uploadService, final String path) throws IOException, IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage, IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, IUploadServiceAppendChunkSqlExceptionFaultFaultMessage {		
		es.zensavia.transport.b.a conf = es.zensavia.transport.b.a.b();
		
		File tmpDir;
		// When conf.b(...) returns true, the fallback comes from conf.a(...); otherwise it is a
		// child of the directory given by conf.getString(...).
		if (conf.b(a$b.V("")))
			tmpDir = new File(conf.a(a$b.V("")));
		else
			tmpDir = new File(conf.getString(a$b.V("")), a$b.V(""));
		
		// El directorio indicado con setTempDir; sin él, el de la configuración
		File file = new File(tempDir != null ? tempDir : tmpDir, path);

		// Narrowed to int because the offsets, chunk bounds and array sizes in this method are all
		// int.
		int total = (int) fileLength(file);
		
		BigInteger uploaded = uploadService.getFileLastPosition(id);
		
		LOG.debug(a$b.V(""), new Object[]{id, boxFileSize(total), uploaded});
		
		int offset = bigToIntPos(uploaded);
		
		if(offset > total) {
			LOG.debug(a$b.V(""), uploaded, boxFileSizeValue(total));
		}
		
		// Opened only after the service position is known, so a failure in getFileLastPosition
		// leaves no stream open.
		FileInputStream stream = new FileInputStream(file);
		Throwable primary = null;
		try {
			try {
				// Skipping the bytes the service already has lines the stream up with offset
				// before the first read.
				skipBytes(stream, offset);
				while (offset < total) {
					// end is derived from offset + chunkSize and total in the same way uploadBytes
					// uses minInt, but through a separate slot.
					int end = minEnd(offset + this.chunkSize, total);
					byte[] chunk = new byte[end - offset];
					readChunk(stream, chunk);
					uploadService.appendChunk(id, bigStart(offset), bigChunkEnd(end), chunk);
					LOG.debug(a$b.V(""), new Object[]{id, boxStart(offset), boxChunkEnd(end), boxTotal(total)});
					offset += this.chunkSize;
				}
			} catch (Throwable t) {
				primary = t;
				// Rethrowing here lets the outer catch close the stream knowing that a primary
				// failure exists.
				throw t;
			}
		} catch (Throwable t) {
			if (primary != null) {
				try {
					closeSuppressing(stream);
				} catch (Throwable closeError) {
					// A close failure must not hide the send failure, so it is attached to the
					// primary exception as suppressed.
					addSuppressed(primary, closeError);
				}
			} else {
				closeStream(stream);
			}
			throw t;
		}
		// Reached only when the loop finished without throwing; only then is the file deleted.
		closeStreamNormally(stream);
		// El archivo se borra solo cuando se envió completo
		deleteFile(file);
	}
	
	
	/**
	 * Builds a new port on each call from the URL returned by resourceUrl, so changes made through
	 * the setters apply to the next upload. The checker test runs after UploadService is
	 * constructed but before the port is taken from it, and a refusal surfaces as an IOException
	 * that upload wraps again.
	 */
	public final IUploadService createService(final Map<String, String> headers) throws IOException {
		URL resource = resourceUrl(FileUploader.class, b$b.b(""));
		
		LOG.trace(traceMessage(appendUrl(new StringBuilder(b$b.b("")), resource)));

		UploadService service = new UploadService(resource);
		
		if(checker != null && !checker.a())
			throw new IOException(b$b.b(""));
		
		IUploadService port = asUploadService(service);
		
		// Without requestContextValue nothing else is configured, so filter, useHeader and
		// useOther then have no effect.
		if (requestContextValue != null) {
			LOG.debug(b$b.b(""), requestContextValue);

			BindingProvider bindingProvider = (BindingProvider) port;
			// The port's request context is changed in place; the two integers stored after the
			// value are boxed through their own call sites.
			Map<String, Object> context = bindingProvider.getRequestContext();

			context.put(b$b.b(""), requestContextValue);
			context.put(b$b.b(""), boxFirstSetting(600000));
			context.put(b$b.b(""), boxSecondSetting(300000));
			
			// Each value is wrapped as a list because this map sends every header name to a
			// List<String>.
			Map<String, List<String>> requestHeaders = new HashMap<>();
			
			if(StringUtils.isNotEmpty(filter)) {
				LOG.info(b$b.b(""));
				requestHeaders.put(b$b.b(""), filterToList(filter));
			}
			
			// headers must be non-null here; a value missing from it only skips the matching
			// header.
			String f = headers.get(b$b.b(""));
			
			// A value taken from the caller's map is sent only when enableHeader was called and
			// the map holds that value.
			if(useHeader && f != null) {
				LOG.info(b$b.b(""), b$b.b(""), f);
				requestHeaders.put(b$b.b(""), headerToList(f));
			}
				
			String m = headers.get(b$b.b(""));
			
			if(useOther && m != null) {
				LOG.debug(b$b.b(""), b$b.b(""), m);
				requestHeaders.put(b$b.b(""), otherToList(m));
			}
				
			// Stored only if at least one entry was added, so an empty map is never put into the
			// context.
			if (!requestHeaders.isEmpty())
				context.put(b$b.b(""), requestHeaders);
		}

		return port;
	}

	// Descifra la clase, el nombre y el descriptor del método que enlaza cada sitio de llamada dinámico
	private static Object lN(Object lookup, Object key, Object type, Object data) {
		try {
			char[] keyChars;
			try {
				keyChars = (char[]) key;
			} catch (Exception e) {
				keyChars = ((String) key).toCharArray();
			}
			// The first eight chars of key are packed in pairs, low char first: keys[n] = key[2n]
			// | key[2n+1] << 16.
			int[] keys = new int[4];
			for (int n = 0; n < 4; n++) {
				keys[n] = keyChars[n * 2 + 1] << 16 | keyChars[n * 2];
			}
			char[] dataChars;
			try {
				dataChars = (char[]) data;
			} catch (Exception e) {
				dataChars = ((String) data).toCharArray();
			}
			// Four running states form a keystream. Before each block of eight chars they advance
			// by 48 mixing rounds, and because they accumulate, each block's stream depends on all
			// earlier blocks.
			int stateA = 0;
			int stateB = 0;
			int stateC = 0;
			int stateD = 0;
			int length = dataChars.length;
			for (int pos = 0; pos < length; pos++) {
				if (pos % 8 == 0) {
					for (int round = 0; round <= 47; round++) {
						stateB += stateA + ((stateA << 6) ^ (stateA >> 8)) + (keys[round % 4] + round);
						stateA += stateB + ((stateB << 6) ^ (stateB >> 8)) + (keys[round % 4] + round);
						stateD += stateC + ((stateC << 6) ^ (stateC >> 8)) + (keys[round % 4] + round);
						stateC += stateD + ((stateD << 6) ^ (stateD >> 8)) + (keys[round % 4] + round);
					}
				}
				// Each char is XORed with 16 bits of one state: positions 0 and 4 use the high
				// half of stateA, 1 and 5 the low bits of stateB, 2 and 6 the high half of stateC,
				// and 3 and 7 the low bits of stateD.
				switch (pos % 8) {
				case 0:
				case 4:
					dataChars[pos] = (char) ((stateA >> 16) ^ dataChars[pos]);
					break;
				case 1:
				case 5:
					dataChars[pos] = (char) (stateB ^ dataChars[pos]);
					break;
				case 2:
				case 6:
					dataChars[pos] = (char) ((stateC >> 16) ^ dataChars[pos]);
					break;
				case 3:
				case 7:
					dataChars[pos] = (char) (stateD ^ dataChars[pos]);
					break;
				default:
					break;
				}
			}
			// After deciphering, the data is laid out as a kind char, a class-name length L, the
			// class name, a method-name length M, the method name, then the descriptor to the end.
			// With L = 5 and M = 3, the class name is chars 2 to 6, M sits at 7, the name is chars
			// 8 to 10 and the descriptor starts at 11.
			Class<?> owner = Class.forName(new String(dataChars, 2, dataChars[1]));
			String name = new String(dataChars, dataChars[1] + 3, dataChars[dataChars[1] + 2]);
			int descriptorStart = dataChars[1] + dataChars[dataChars[1] + 2] + 3;
			MethodType methodType = MethodType.fromMethodDescriptorString(new String(dataChars, descriptorStart, dataChars.length - descriptorStart), FileUploader.class.getClassLoader());
			MethodHandle handle;
			// The kind char in the case label resolves a static method; any other value resolves a
			// virtual one, whose handle takes the receiver as its first argument.
			switch (dataChars[0]) {
			case '\u00b8':
				handle = ((MethodHandles.Lookup) lookup).findStatic(owner, name, methodType);
				break;
			default:
				handle = ((MethodHandles.Lookup) lookup).findVirtual(owner, name, methodType);
				break;
			}
			// asType adapts the found handle to the call site's declared type, which is how
			// wrappers can pass Object and still reach typed targets; any failure becomes a
			// BootstrapMethodError with no cause.
			return new ConstantCallSite(handle.asType((MethodType) type));
		} catch (Exception e) {
			throw new BootstrapMethodError();
		}
	}
	
	/**
	 * Links slot 0 on first use and reuses it afterwards, and every wrapper below follows the same
	 * pattern. It reads the slot, links it through bootstrapHandle with this class's lookup, a
	 * name, the wrapper's MethodType and a data string, caches either the success or the
	 * LinkageError, then calls invokeExact. invokeExact needs the call's argument and result types
	 * to equal the site type exactly, so the cast and parameters must stay in step with
	 * stringPairType.
	 */
	private static String pairToString(Object first, Object second) {
		CallSite$ linked = CallSite$.sites.get(0);
		if (linked == null) {
			try {
				linked = CallSite$.keep(0, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", stringPairType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(0, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			// pass rethrows whatever the target threw, checked or not, without wrapping it; the
			// throw keyword only satisfies the compiler.
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Slot 1 holds the handle of the bootstrap itself: a static method of this class with the
	 * four-Object type from bootstrapType, the same shape as lN.
	 */
	private static MethodHandle bootstrapHandle() {
		CallSite$ linked = CallSite$.sites.get(1);
		if (linked == null) {
			try {
				linked = CallSite$.keep(1, MethodHandles.lookup().findStatic(FileUploader.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective lookup failures become the matching LinkageError so they can be
				// cached and rethrown like any other link failure.
				linked = CallSite$.keep(1, null, CallSite$.failure(error));
			} catch (LinkageError error) {
				linked = CallSite$.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}
	
	/**
	 * Parameters are the lookup, name, call-site type and data, all as Object, and the result is
	 * the CallSite as Object.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, 
			new Class[] { Object.class, Object.class, Object.class, Object.class });
	}
	
	private static MethodType stringPairType() {
		return MethodType.methodType(String.class, 
			new Class[] { Object.class, Object.class });
	}
	
	/**
	 * Used by upload on the builder filled by appendPath and appendSuffix; slot 2, typed by
	 * stringOfObjectType.
	 */
	private static String builderToString(Object value) {
		CallSite$ linked = CallSite$.sites.get(2);
		if (linked == null) {
			try {
				linked = CallSite$.keep(2, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOfObjectType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(2, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType stringOfObjectType() {
		return MethodType.methodType(String.class, 
			new Class[] { Object.class });
	}
	
	/**
	 * Slots 3 and 4 share builderPairType but are linked separately, each from its own data, so
	 * their targets can differ.
	 */
	private static StringBuilder appendSuffix(Object first, Object second) {
		CallSite$ linked = CallSite$.sites.get(3);
		if (linked == null) {
			try {
				linked = CallSite$.keep(3, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(3, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType builderPairType() {
		return MethodType.methodType(StringBuilder.class, 
			new Class[] { Object.class, Object.class });
	}
	
	private static StringBuilder appendPath(Object first, Object second) {
		CallSite$ linked = CallSite$.sites.get(4);
		if (linked == null) {
			try {
				linked = CallSite$.keep(4, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(4, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static String exceptionToString(Object value) {
		CallSite$ linked = CallSite$.sites.get(5);
		if (linked == null) {
			try {
				linked = CallSite$.keep(5, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOfObjectType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Several wrappers share boxIntType, yet each keeps its own slot; reusing a slot number would
	 * hand back another wrapper's cached target.
	 */
	private static Integer boxLength(final int value) {
		CallSite$ linked = CallSite$.sites.get(6);
		if (linked == null) {
			try {
				linked = CallSite$.keep(6, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(6, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType boxIntType() {
		return MethodType.methodType(Integer.class, 
			new Class[] { int.class });
	}
	
	/**
	 * Turns the BigInteger position from the service into the int start of the loop, through slot
	 * 7 typed (Object)int.
	 */
	private static int bigToInt(Object value) {
		CallSite$ linked = CallSite$.sites.get(7);
		if (linked == null) {
			try {
				linked = CallSite$.keep(7, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(7, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType objectToIntType() {
		return MethodType.methodType(Integer.TYPE, 
			new Class[] { Object.class });
	}
	
	private static Integer boxLengthValue(final int value) {
		CallSite$ linked = CallSite$.sites.get(8);
		if (linked == null) {
			try {
				linked = CallSite$.keep(8, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(8, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Gives the end bound of each chunk in uploadBytes; the ints stay primitive at invokeExact,
	 * matching intPairType.
	 */
	private static int minInt(final int first, final int second) {
		CallSite$ linked = CallSite$.sites.get(9);
		if (linked == null) {
			try {
				linked = CallSite$.keep(9, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", intPairType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(9, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType intPairType() {
		return MethodType.methodType(Integer.TYPE, 
			new Class[] { Integer.TYPE, Integer.TYPE });
	}
	
	/**
	 * The site returns void, so the invokeExact call has no cast on its result.
	 */
	private static void copyBytes(Object source, int sourcePos, Object target, int targetPos, int count) {
		CallSite$ linked = CallSite$.sites.get(10);
		if (linked == null) {
			try {
				linked = CallSite$.keep(10, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", copyType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(10, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(source, sourcePos, target, targetPos, count);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType copyType() {
		return MethodType.methodType(Void.TYPE, 
			new Class[] { Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE });
	}
	
	/**
	 * The int offset widens to long at the call, matching the long parameter of longToBigType.
	 */
	private static BigInteger bigOffset(final long value) {
		CallSite$ linked = CallSite$.sites.get(11);
		if (linked == null) {
			try {
				linked = CallSite$.keep(11, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", longToBigType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(11, null, error);
			}
		}
		try {
			return (BigInteger) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType longToBigType() {
		return MethodType.methodType(BigInteger.class, 
			new Class[] { long.class });
	}
	
	private static BigInteger bigEnd(final long value) {
		CallSite$ linked = CallSite$.sites.get(12);
		if (linked == null) {
			try {
				linked = CallSite$.keep(12, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", longToBigType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(12, null, error);
			}
		}
		try {
			return (BigInteger) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxOffset(final int value) {
		CallSite$ linked = CallSite$.sites.get(13);
		if (linked == null) {
			try {
				linked = CallSite$.keep(13, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(13, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxEnd(final int value) {
		CallSite$ linked = CallSite$.sites.get(14);
		if (linked == null) {
			try {
				linked = CallSite$.keep(14, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(14, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Slot 15 returns a long, which uploadFile narrows to int.
	 */
	private static long fileLength(Object value) {
		CallSite$ linked = CallSite$.sites.get(15);
		if (linked == null) {
			try {
				linked = CallSite$.keep(15, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToLongType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(15, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType objectToLongType() {
		return MethodType.methodType(Long.TYPE, 
			new Class[] { Object.class });
	}
	
	private static Integer boxFileSize(final int value) {
		CallSite$ linked = CallSite$.sites.get(16);
		if (linked == null) {
			try {
				linked = CallSite$.keep(16, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(16, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static int bigToIntPos(Object value) {
		CallSite$ linked = CallSite$.sites.get(17);
		if (linked == null) {
			try {
				linked = CallSite$.keep(17, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(17, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxFileSizeValue(final int value) {
		CallSite$ linked = CallSite$.sites.get(18);
		if (linked == null) {
			try {
				linked = CallSite$.keep(18, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(18, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Takes the stream as Object and a long count, linked through slot 19 with skipType.
	 */
	private static long skipBytes(Object stream, long count) {
		CallSite$ linked = CallSite$.sites.get(19);
		if (linked == null) {
			try {
				linked = CallSite$.keep(19, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", skipType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(19, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(stream, count);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType skipType() {
		return MethodType.methodType(Long.TYPE, 
			new Class[] { Object.class, Long.TYPE });
	}
	
	private static int minEnd(final int first, final int second) {
		CallSite$ linked = CallSite$.sites.get(20);
		if (linked == null) {
			try {
				linked = CallSite$.keep(20, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", intPairType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(20, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Fills the given buffer from the stream through slot 21; the int result matches readType.
	 */
	private static int readChunk(Object stream, byte[] buffer) {
		CallSite$ linked = CallSite$.sites.get(21);
		if (linked == null) {
			try {
				linked = CallSite$.keep(21, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", readType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(21, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(stream, buffer);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType readType() {
		return MethodType.methodType(Integer.TYPE, 
			new Class[] { Object.class, byte[].class });
	}
	
	private static BigInteger bigStart(final long value) {
		CallSite$ linked = CallSite$.sites.get(22);
		if (linked == null) {
			try {
				linked = CallSite$.keep(22, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", longToBigType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(22, null, error);
			}
		}
		try {
			return (BigInteger) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static BigInteger bigChunkEnd(final long value) {
		CallSite$ linked = CallSite$.sites.get(23);
		if (linked == null) {
			try {
				linked = CallSite$.keep(23, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", longToBigType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(23, null, error);
			}
		}
		try {
			return (BigInteger) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxStart(final int value) {
		CallSite$ linked = CallSite$.sites.get(24);
		if (linked == null) {
			try {
				linked = CallSite$.keep(24, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(24, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxChunkEnd(final int value) {
		CallSite$ linked = CallSite$.sites.get(25);
		if (linked == null) {
			try {
				linked = CallSite$.keep(25, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(25, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxTotal(final int value) {
		CallSite$ linked = CallSite$.sites.get(26);
		if (linked == null) {
			try {
				linked = CallSite$.keep(26, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(26, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Slots 27, 29 and 30 all use closeType but are kept apart for the failure-with-primary, other
	 * failure and normal paths of uploadFile.
	 */
	private static void closeSuppressing(Object value) {
		CallSite$ linked = CallSite$.sites.get(27);
		if (linked == null) {
			try {
				linked = CallSite$.keep(27, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", closeType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(27, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType closeType() {
		return MethodType.methodType(Void.TYPE, 
			new Class[] { Object.class });
	}
	
	/**
	 * Slot 28, typed (Object, Object)void; called only when closing after a primary failure itself
	 * throws.
	 */
	private static void addSuppressed(Object first, Object second) {
		CallSite$ linked = CallSite$.sites.get(28);
		if (linked == null) {
			try {
				linked = CallSite$.keep(28, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", addSuppressedType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(28, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType addSuppressedType() {
		return MethodType.methodType(Void.TYPE, 
			new Class[] { Object.class, Object.class });
	}
	
	private static void closeStream(Object value) {
		CallSite$ linked = CallSite$.sites.get(29);
		if (linked == null) {
			try {
				linked = CallSite$.keep(29, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", closeType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(29, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static void closeStreamNormally(Object value) {
		CallSite$ linked = CallSite$.sites.get(30);
		if (linked == null) {
			try {
				linked = CallSite$.keep(30, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", closeType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(30, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Slot 31, typed (Object)boolean; reached only after the normal close in uploadFile.
	 */
	private static boolean deleteFile(Object value) {
		CallSite$ linked = CallSite$.sites.get(31);
		if (linked == null) {
			try {
				linked = CallSite$.keep(31, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", deleteType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(31, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType deleteType() {
		return MethodType.methodType(Boolean.TYPE, 
			new Class[] { Object.class });
	}
	
	/**
	 * Its result feeds both the trace message and the UploadService constructor in createService.
	 */
	private static URL resourceUrl(Object first, Object second) {
		CallSite$ linked = CallSite$.sites.get(32);
		if (linked == null) {
			try {
				linked = CallSite$.keep(32, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", resourceType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(32, null, error);
			}
		}
		try {
			return (URL) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType resourceType() {
		return MethodType.methodType(URL.class, 
			new Class[] { Object.class, Object.class });
	}
	
	private static String traceMessage(Object value) {
		CallSite$ linked = CallSite$.sites.get(33);
		if (linked == null) {
			try {
				linked = CallSite$.keep(33, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOfObjectType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(33, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static StringBuilder appendUrl(Object first, Object second) {
		CallSite$ linked = CallSite$.sites.get(34);
		if (linked == null) {
			try {
				linked = CallSite$.keep(34, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", builderPairType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(34, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Takes the port from the UploadService object; uploadServiceType fixes the result as
	 * IUploadService, so the cast must name that interface.
	 */
	private static IUploadService asUploadService(Object value) {
		CallSite$ linked = CallSite$.sites.get(35);
		if (linked == null) {
			try {
				linked = CallSite$.keep(35, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", uploadServiceType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(35, null, error);
			}
		}
		try {
			return (IUploadService) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType uploadServiceType() {
		return MethodType.methodType(IUploadService.class, 
			new Class[] { Object.class });
	}
	
	/**
	 * Boxes through slot 36; the Integer goes straight into the request context.
	 */
	private static Integer boxFirstSetting(final int value) {
		CallSite$ linked = CallSite$.sites.get(36);
		if (linked == null) {
			try {
				linked = CallSite$.keep(36, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(36, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static Integer boxSecondSetting(final int value) {
		CallSite$ linked = CallSite$.sites.get(37);
		if (linked == null) {
			try {
				linked = CallSite$.keep(37, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", boxIntType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(37, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Returns a raw List because listType declares List.class; slots 38 to 40 share that type.
	 */
	private static List filterToList(Object value) {
		CallSite$ linked = CallSite$.sites.get(38);
		if (linked == null) {
			try {
				linked = CallSite$.keep(38, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", listType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(38, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static MethodType listType() {
		return MethodType.methodType(List.class, 
			new Class[] { Object.class });
	}
	
	private static List headerToList(Object value) {
		CallSite$ linked = CallSite$.sites.get(39);
		if (linked == null) {
			try {
				linked = CallSite$.keep(39, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", listType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(39, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	private static List otherToList(Object value) {
		CallSite$ linked = CallSite$.sites.get(40);
		if (linked == null) {
			try {
				linked = CallSite$.keep(40, CallSite$.site(bootstrapHandle(), MethodHandles.lookup(), "", listType(), ""), null);
			} catch (LinkageError error) {
				linked = CallSite$.keep(40, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw CallSite$.pass(thrown);
		}
	}
	
	/**
	 * Per-slot cache of linking outcomes shared by all wrappers; each slot holds either a linked
	 * value or the LinkageError that linking raised.
	 */
	private static final class CallSite$ {
		/**
		 * 41 slots cover indices 0 to 40, the highest being used by otherToList, so a new wrapper
		 * needs a fresh index and a larger array.
		 */
		static final AtomicReferenceArray<CallSite$> sites = new AtomicReferenceArray<>(41);
		final Object value;
		final LinkageError error;
		
		CallSite$(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		static CallSite$ keep(final int pos, final Object value, final LinkageError error) {
			// compareAndSet keeps the first stored outcome when two threads link the same slot,
			// and returning sites.get instead of the new object makes both threads use that first
			// outcome.
			sites.compareAndSet(pos, null, new CallSite$(value, error));
			return sites.get(pos);
		}
		
		Object get() {
			// A cached failure is rethrown on every later call, so a slot that failed to link is
			// never linked again.
			if (error != null)
				throw error;
			return value;
		}
		
		static Object site(final MethodHandle mh, final Object ... arguments) {
			try {
				// arguments are the lookup, name, MethodType and data; the result must be a
				// CallSite whose target type equals the type requested at arguments[2].
				final Object made = mh.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) made).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return made;
			} catch (final Error e) {
				throw e;
			} catch (final Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Requires a bootstrap whose first parameter is a Lookup, then passes its result through
		 * an identity handle for the class in arguments[2], which checks that the result has that
		 * type.
		 */
		static Object constant(final MethodHandle mh, final Object ... arguments) {
			try {
				if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(mh.invokeWithArguments(arguments));
			} catch (final Error e) {
				throw e;
			} catch (final Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Returns a LinkageError cause as it is. Otherwise it maps IllegalAccess, NoSuchMethod and
		 * NoSuchField exceptions to their Error forms, defaulting to IncompatibleClassChangeError,
		 * with the cause set to the original cause or to the exception itself.
		 */
		static LinkageError failure(final ReflectiveOperationException ex) {
			if (ex.getCause() instanceof LinkageError)
				return (LinkageError) ex.getCause();
			LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
			if (ex instanceof IllegalAccessException)
				err = new IllegalAccessError(ex.getMessage());
			if (ex instanceof NoSuchMethodException)
				err = new NoSuchMethodError(ex.getMessage());
			if (ex instanceof NoSuchFieldException)
				err = new NoSuchFieldError(ex.getMessage());
			err.initCause(ex.getCause() == null ? ex : ex.getCause());
			return err;
		}
		
		/**
		 * The unchecked cast to X lets a checked Throwable escape without being declared; it never
		 * returns, and the RuntimeException return type lets callers write throw pass(...).
		 */
		static <X extends Throwable> RuntimeException pass(final Throwable x) throws X {
			throw (X) x;
		}
	}
}
