/*
 * Publishes an in-process implementation of the upload interface on a free local port, builds a
 * client port from its WSDL, and calls it over real SOAP. Received records what the server saw, so
 * each test calls through port and then asserts on received's fields. A client-side SOAP handler
 * copies the qualified name of the first fault detail entry into faultDetail. This lets
 * nullIdComesBackAsFault compare that name with the one declared by the System object factory.
 * Both tests share one endpoint and one Received, published once before the class runs and stopped
 * after it.
 */
package ru.fendelia.services.dataexchange._2014._03;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.datacontract.schemas._2004._07.system.ArgumentNullException;
import org.datacontract.schemas._2004._07.system.ObjectFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UploadServiceTest {

    private static final String NS = "http://www.fendelia.ru/services/DataExchange/2014/03/";

    @WebService(serviceName = "UploadService", portName = "BasicHttpBinding_IUploadService", targetNamespace = NS,
            endpointInterface = "ru.fendelia.services.dataexchange._2014._03.IUploadService")
    public static class Received implements IUploadService {

        /**
         * Holds the bytes stored for each file id. Each registerFile call replaces the file-1
         * entry with an empty stream, so registering again restarts that file from zero.
         */
        final Map<String, ByteArrayOutputStream> files = new HashMap<>();
        String registered;
        String completed;

        public String registerFile(String orgFileName, String docType, String transportId) {
            // Joins the three arguments with | so that a single string comparison checks that all
            // of them arrived, in order.
            registered = orgFileName + "|" + docType + "|" + transportId;
            files.put("file-1", new ByteArrayOutputStream());
            return "file-1";
        }

        public BigInteger getFileLastPosition(String id) throws IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage {
            // A null id raises the declared fault with an empty ArgumentNullException as its
            // detail, and the runtime sends it back as a SOAP fault.
            if (id == null)
                throw new IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage("id", new ArgumentNullException());
            // The position is the number of bytes stored so far for that id.
            return BigInteger.valueOf(files.get(id).size());
        }

        public void appendChunk(String fileId, BigInteger from, BigInteger to, byte[] chunk) {
            ByteArrayOutputStream file = files.get(fileId);
            // A chunk is accepted only if it starts exactly at the current end of the file and to
            // equals from plus its length. A gap, an overlap or a wrong to fails these assertions
            // inside the server call.
            assertEquals(file.size(), from.intValue());
            assertEquals(from.intValue() + chunk.length, to.intValue());
            file.write(chunk, 0, chunk.length);
        }

        public void markAsCompleted(String fileId) {
            completed = fileId;
        }
    }

    private static Received received;
    private static Endpoint endpoint;
    private static IUploadService port;
    private static QName faultDetail;

    @BeforeClass
    public static void publish() throws Exception {
        int free;
        // Binding port 0 lets the operating system pick a free port. The socket is closed before
        // publishing so that the endpoint can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            free = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + free + "/upload";
        received = new Received();
        endpoint = Endpoint.publish(address, received);
        // The client reads its WSDL from the endpoint just published, so publishing must come
        // first. The QName must match the serviceName and namespace declared on Received.
        UploadService service = new UploadService(new URL(address + "?wsdl"), new QName(NS, "UploadService"));
        port = service.getPort(IUploadService.class);
        Binding binding = ((BindingProvider) port).getBinding();
        // getHandlerChain returns a copy, so the added handler takes effect only once the list is
        // passed to setHandlerChain below.
        List<Handler> chain = binding.getHandlerChain();
        chain.add(new SOAPHandler<SOAPMessageContext>() {
            public boolean handleFault(SOAPMessageContext context) {
                try {
                    // Records the element name of the first detail entry. The handler sits on the
                    // client, so this runs when a fault reply arrives.
                    faultDetail = context.getMessage().getSOAPBody().getFault().getDetail().getDetailEntries().next().getElementQName();
                } catch (SOAPException e) {
                    throw new IllegalStateException(e);
                }
                // Returning true lets fault processing continue, so the port still throws the
                // mapped checked exception.
                return true;
            }

            public boolean handleMessage(SOAPMessageContext context) {
                return true;
            }

            public Set<QName> getHeaders() {
                return null;
            }

            public void close(MessageContext context) {
            }
        });
        binding.setHandlerChain(chain);
    }

    @AfterClass
    public static void stop() {
        endpoint.stop();
    }

    @Test
    public void uploadsInChunks() throws Exception {
        // This is 35 bytes of ASCII text, split into 0..10 and 10..35 to check that the second
        // chunk continues exactly where the first ended.
        byte[] content = "contenido enviado en dos fragmentos".getBytes("UTF-8");
        String id = port.registerFile("a.xml", "WayBill", "transport-7");
        port.appendChunk(id, BigInteger.ZERO, BigInteger.valueOf(10), Arrays.copyOfRange(content, 0, 10));
        port.appendChunk(id, BigInteger.valueOf(10), BigInteger.valueOf(content.length), Arrays.copyOfRange(content, 10, content.length));
        // After both chunks, the server's position equals the full length, 35.
        assertEquals(BigInteger.valueOf(content.length), port.getFileLastPosition(id));
        port.markAsCompleted(id);

        assertEquals("a.xml|WayBill|transport-7", received.registered);
        assertArrayEquals(content, received.files.get(id).toByteArray());
        assertEquals(id, received.completed);
    }

    @Test
    public void nullIdComesBackAsFault() throws Exception {
        try {
            port.getFileLastPosition(null);
            fail();
        } catch (IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage e) {
            assertNotNull(e.getFaultInfo());
        }
        // Reads the element name declared on the System factory's createArgumentNullException, so
        // the check follows that factory rather than a hard-coded name.
        XmlElementDecl declared = ObjectFactory.class.getMethod("createArgumentNullException", ArgumentNullException.class).getAnnotation(XmlElementDecl.class);
        // faultDetail was set by the handler during the failed call above, so this check must run
        // after that call.
        assertEquals(new QName(declared.namespace(), declared.name()), faultDetail);
    }
}
