package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import org.datacontract.schemas._2004._07.dataexchange.ArrayOfFileInfo;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * ru.fendelia.services.dataexchange._2014._03 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _CloseFileFileId_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _GetFileChunkResponseGetFileChunkResult_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _TestCallResponseTestCallResult_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _TestDatabaseCallResponseTestDatabaseCallResult_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _GetFileLastPositionId_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _AppendChunkChunk_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _TestCallValue_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _GetFilesToDownloadResponseGetFilesToDownloadResult_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _RegisterFileOrgFileName_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _RegisterFileDocType_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _RegisterFileTransportId_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _UploadSpeedTestTestData_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _RegisterFileResponseRegisterFileResult_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));
    private static final QName _DownloadSpeedTestResponseDownloadSpeedTestResult_QNAME = new QName(package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""), package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage.Q(""));

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: ru.fendelia.services.dataexchange._2014._03
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetFilesToDownloadResponse }
     * 
     */
    public GetFilesToDownloadResponse createGetFilesToDownloadResponse() {
        return new GetFilesToDownloadResponse();
    }

    /**
     * Create an instance of {@link RegisterFile }
     * 
     */
    public RegisterFile createRegisterFile() {
        return new RegisterFile();
    }

    /**
     * Create an instance of {@link GetProcessingStatusResponse }
     * 
     */
    public GetProcessingStatusResponse createGetProcessingStatusResponse() {
        return new GetProcessingStatusResponse();
    }

    /**
     * Create an instance of {@link TestCall }
     * 
     */
    public TestCall createTestCall() {
        return new TestCall();
    }

    /**
     * Create an instance of {@link RegisterFileResponse }
     * 
     */
    public RegisterFileResponse createRegisterFileResponse() {
        return new RegisterFileResponse();
    }

    /**
     * Create an instance of {@link GetFileLastPositionResponse }
     * 
     */
    public GetFileLastPositionResponse createGetFileLastPositionResponse() {
        return new GetFileLastPositionResponse();
    }

    /**
     * Create an instance of {@link AppendChunkResponse }
     * 
     */
    public AppendChunkResponse createAppendChunkResponse() {
        return new AppendChunkResponse();
    }

    /**
     * Create an instance of {@link DownloadSpeedTest }
     * 
     */
    public DownloadSpeedTest createDownloadSpeedTest() {
        return new DownloadSpeedTest();
    }

    /**
     * Create an instance of {@link UploadSpeedTest }
     * 
     */
    public UploadSpeedTest createUploadSpeedTest() {
        return new UploadSpeedTest();
    }

    /**
     * Create an instance of {@link UploadSpeedTestResponse }
     * 
     */
    public UploadSpeedTestResponse createUploadSpeedTestResponse() {
        return new UploadSpeedTestResponse();
    }

    /**
     * Create an instance of {@link GetFileLastPosition }
     * 
     */
    public GetFileLastPosition createGetFileLastPosition() {
        return new GetFileLastPosition();
    }

    /**
     * Create an instance of {@link DownloadSpeedTestResponse }
     * 
     */
    public DownloadSpeedTestResponse createDownloadSpeedTestResponse() {
        return new DownloadSpeedTestResponse();
    }

    /**
     * Create an instance of {@link MarkAsCompleted }
     * 
     */
    public MarkAsCompleted createMarkAsCompleted() {
        return new MarkAsCompleted();
    }

    /**
     * Create an instance of {@link GetFileChunk }
     * 
     */
    public GetFileChunk createGetFileChunk() {
        return new GetFileChunk();
    }

    /**
     * Create an instance of {@link TestCallResponse }
     * 
     */
    public TestCallResponse createTestCallResponse() {
        return new TestCallResponse();
    }

    /**
     * Create an instance of {@link TestDatabaseCallResponse }
     * 
     */
    public TestDatabaseCallResponse createTestDatabaseCallResponse() {
        return new TestDatabaseCallResponse();
    }

    /**
     * Create an instance of {@link CloseFileResponse }
     * 
     */
    public CloseFileResponse createCloseFileResponse() {
        return new CloseFileResponse();
    }

    /**
     * Create an instance of {@link GetProcessingStatus }
     * 
     */
    public GetProcessingStatus createGetProcessingStatus() {
        return new GetProcessingStatus();
    }

    /**
     * Create an instance of {@link GetFilesToDownload }
     * 
     */
    public GetFilesToDownload createGetFilesToDownload() {
        return new GetFilesToDownload();
    }

    /**
     * Create an instance of {@link TestDatabaseCall }
     * 
     */
    public TestDatabaseCall createTestDatabaseCall() {
        return new TestDatabaseCall();
    }

    /**
     * Create an instance of {@link MarkAsCompletedResponse }
     * 
     */
    public MarkAsCompletedResponse createMarkAsCompletedResponse() {
        return new MarkAsCompletedResponse();
    }

    /**
     * Create an instance of {@link CloseFile }
     * 
     */
    public CloseFile createCloseFile() {
        return new CloseFile();
    }

    /**
     * Create an instance of {@link AppendChunk }
     * 
     */
    public AppendChunk createAppendChunk() {
        return new AppendChunk();
    }

    /**
     * Create an instance of {@link GetFileChunkResponse }
     * 
     */
    public GetFileChunkResponse createGetFileChunkResponse() {
        return new GetFileChunkResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = CloseFile.class)
    public JAXBElement<String> createCloseFileFileId(String value) {
        return new JAXBElement<String>(_CloseFileFileId_QNAME, String.class, CloseFile.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "GetFileChunkResult", scope = GetFileChunkResponse.class)
    public JAXBElement<byte[]> createGetFileChunkResponseGetFileChunkResult(byte[] value) {
        return new JAXBElement<byte[]>(_GetFileChunkResponseGetFileChunkResult_QNAME, byte[].class, GetFileChunkResponse.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "TestCallResult", scope = TestCallResponse.class)
    public JAXBElement<String> createTestCallResponseTestCallResult(String value) {
        return new JAXBElement<String>(_TestCallResponseTestCallResult_QNAME, String.class, TestCallResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "TestDatabaseCallResult", scope = TestDatabaseCallResponse.class)
    public JAXBElement<String> createTestDatabaseCallResponseTestDatabaseCallResult(String value) {
        return new JAXBElement<String>(_TestDatabaseCallResponseTestDatabaseCallResult_QNAME, String.class, TestDatabaseCallResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "id", scope = GetFileLastPosition.class)
    public JAXBElement<String> createGetFileLastPositionId(String value) {
        return new JAXBElement<String>(_GetFileLastPositionId_QNAME, String.class, GetFileLastPosition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = GetProcessingStatus.class)
    public JAXBElement<String> createGetProcessingStatusFileId(String value) {
        return new JAXBElement<String>(_CloseFileFileId_QNAME, String.class, GetProcessingStatus.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "chunk", scope = AppendChunk.class)
    public JAXBElement<byte[]> createAppendChunkChunk(byte[] value) {
        return new JAXBElement<byte[]>(_AppendChunkChunk_QNAME, byte[].class, AppendChunk.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = AppendChunk.class)
    public JAXBElement<String> createAppendChunkFileId(String value) {
        return new JAXBElement<String>(_CloseFileFileId_QNAME, String.class, AppendChunk.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "value", scope = TestCall.class)
    public JAXBElement<String> createTestCallValue(String value) {
        return new JAXBElement<String>(_TestCallValue_QNAME, String.class, TestCall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = GetFileChunk.class)
    public JAXBElement<String> createGetFileChunkFileId(String value) {
        return new JAXBElement<String>(_CloseFileFileId_QNAME, String.class, GetFileChunk.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfFileInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "GetFilesToDownloadResult", scope = GetFilesToDownloadResponse.class)
    public JAXBElement<ArrayOfFileInfo> createGetFilesToDownloadResponseGetFilesToDownloadResult(ArrayOfFileInfo value) {
        return new JAXBElement<ArrayOfFileInfo>(_GetFilesToDownloadResponseGetFilesToDownloadResult_QNAME, ArrayOfFileInfo.class, GetFilesToDownloadResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "orgFileName", scope = RegisterFile.class)
    public JAXBElement<String> createRegisterFileOrgFileName(String value) {
        return new JAXBElement<String>(_RegisterFileOrgFileName_QNAME, String.class, RegisterFile.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "docType", scope = RegisterFile.class)
    public JAXBElement<String> createRegisterFileDocType(String value) {
        return new JAXBElement<String>(_RegisterFileDocType_QNAME, String.class, RegisterFile.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "transportId", scope = RegisterFile.class)
    public JAXBElement<String> createRegisterFileTransportId(String value) {
        return new JAXBElement<String>(_RegisterFileTransportId_QNAME, String.class, RegisterFile.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "fileId", scope = MarkAsCompleted.class)
    public JAXBElement<String> createMarkAsCompletedFileId(String value) {
        return new JAXBElement<String>(_CloseFileFileId_QNAME, String.class, MarkAsCompleted.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "testData", scope = UploadSpeedTest.class)
    public JAXBElement<byte[]> createUploadSpeedTestTestData(byte[] value) {
        return new JAXBElement<byte[]>(_UploadSpeedTestTestData_QNAME, byte[].class, UploadSpeedTest.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "RegisterFileResult", scope = RegisterFileResponse.class)
    public JAXBElement<String> createRegisterFileResponseRegisterFileResult(String value) {
        return new JAXBElement<String>(_RegisterFileResponseRegisterFileResult_QNAME, String.class, RegisterFileResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "value", scope = TestDatabaseCall.class)
    public JAXBElement<String> createTestDatabaseCallValue(String value) {
        return new JAXBElement<String>(_TestCallValue_QNAME, String.class, TestDatabaseCall.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", name = "DownloadSpeedTestResult", scope = DownloadSpeedTestResponse.class)
    public JAXBElement<byte[]> createDownloadSpeedTestResponseDownloadSpeedTestResult(byte[] value) {
        return new JAXBElement<byte[]>(_DownloadSpeedTestResponseDownloadSpeedTestResult_QNAME, byte[].class, DownloadSpeedTestResponse.class, ((byte[]) value));
    }

}
