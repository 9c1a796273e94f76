/*
 * JAX-WS service endpoint interface for a chunked file upload. A client first registers a file to
 * get an id, then sends that id with each byte range it appends, can ask for the file's last
 * position, and finally marks the file completed. Each operation names its SOAP action and the
 * JAXB wrapper classes that carry its parameters and result, so those names must match what the
 * server publishes. Two operations declare checked fault exceptions, one for a null-argument fault
 * and one for an SQL fault. The others declare none.
 */
package ru.fendelia.services.dataexchange._2014._03;

import java.math.BigInteger;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "IUploadService", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
@XmlSeeAlso({
    // These object factories are added to the JAXB context so their element declarations are known
    // to JAXB, including the elements used as SOAP fault details.
    org.datacontract.schemas._2004._07.dataexchange.ObjectFactory.class,
    org.datacontract.schemas._2004._07.system.ObjectFactory.class,
    org.datacontract.schemas._2004._07.system_data.ObjectFactory.class,
    org.datacontract.schemas._2004._07.system_runtime.ObjectFactory.class,
    ru.fendelia.services.dataexchange._2014._03.ObjectFactory.class
})
public interface IUploadService {

    // Returns the id that the other operations take as fileId or id. The request is the
    // RegisterFile wrapper, with orgFileName, docType and transportId in that order. The test
    // endpoint always answers file-1.
    @WebMethod(operationName = "RegisterFile", action = "http://www.fendelia.ru/services/DataExchange/2014/03/IUploadService/RegisterFile")
    @WebResult(name = "RegisterFileResult", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
    @RequestWrapper(localName = "RegisterFile", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.RegisterFile")
    @ResponseWrapper(localName = "RegisterFileResponse", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.RegisterFileResponse")
    public String registerFile(
        @WebParam(name = "orgFileName", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        String orgFileName,
        @WebParam(name = "docType", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        String docType,
        @WebParam(name = "transportId", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        String transportId);

    // The position comes back as an unsignedLong held in a BigInteger. A fault whose detail is
    // ArgumentNullException or SqlException surfaces as the matching checked exception, and its
    // getFaultInfo holds the detail. In the test, after chunks 0..10 and 10..35 of the 35-byte
    // content, it returns 35.
    @WebMethod(operationName = "GetFileLastPosition", action = "http://www.fendelia.ru/services/DataExchange/2014/03/IUploadService/GetFileLastPosition")
    @WebResult(name = "GetFileLastPositionResult", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
    @RequestWrapper(localName = "GetFileLastPosition", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.GetFileLastPosition")
    @ResponseWrapper(localName = "GetFileLastPositionResponse", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.GetFileLastPositionResponse")
    public BigInteger getFileLastPosition(
        @WebParam(name = "id", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        String id)
        throws IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage, IUploadServiceGetFileLastPositionSqlExceptionFaultFaultMessage
    ;

    // There is no @WebResult, so nothing is returned. The test endpoint requires from to equal the
    // byte count already stored and to to equal from plus the chunk length, as in 0..10 then
    // 10..35.
    @WebMethod(operationName = "AppendChunk", action = "http://www.fendelia.ru/services/DataExchange/2014/03/IUploadService/AppendChunk")
    @RequestWrapper(localName = "AppendChunk", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.AppendChunk")
    @ResponseWrapper(localName = "AppendChunkResponse", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.AppendChunkResponse")
    public void appendChunk(
        @WebParam(name = "fileId", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        String fileId,
        @WebParam(name = "from", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        BigInteger from,
        @WebParam(name = "to", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        BigInteger to,
        @WebParam(name = "chunk", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        byte[] chunk)
        throws IUploadServiceAppendChunkArgumentNullExceptionFaultFaultMessage, IUploadServiceAppendChunkSqlExceptionFaultFaultMessage
    ;

    // Takes the id from registerFile and returns nothing. It declares no faults, so a server fault
    // reaches the caller as an unchecked SOAPFaultException rather than a checked exception.
    @WebMethod(operationName = "MarkAsCompleted", action = "http://www.fendelia.ru/services/DataExchange/2014/03/IUploadService/MarkAsCompleted")
    @RequestWrapper(localName = "MarkAsCompleted", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.MarkAsCompleted")
    @ResponseWrapper(localName = "MarkAsCompletedResponse", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", className = "ru.fendelia.services.dataexchange._2014._03.MarkAsCompletedResponse")
    public void markAsCompleted(
        @WebParam(name = "fileId", targetNamespace = "http://www.fendelia.ru/services/DataExchange/2014/03/")
        String fileId);

}
