/*
 * Gives the JAXB runtime a registry for the DataExchange data contract. The no-argument methods
 * build empty FileInfo and ArrayOfFileInfo objects for the runtime to fill during unmarshalling.
 * The one-argument overloads wrap a value in a JAXBElement named by one of the static QName
 * constants. The top-level wrappers pass a null scope, while the ReplyId, ReplyDocType, FileId and
 * SenderId wrappers pass FileInfo.class, so those declarations apply only inside FileInfo.
 */
package org.datacontract.schemas._2004._07.dataexchange;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName is built once at class load from two calls to ArrayOfFileInfo$ArrayOfFileInfo.S,
     * the first giving the namespace URI and the second the local part, as the QName(String,
     * String) constructor expects.
     */
    private static final QName _FileInfo_QNAME = new QName(ArrayOfFileInfo$ArrayOfFileInfo.S(""), ArrayOfFileInfo$ArrayOfFileInfo.S(""));
    private static final QName _ArrayOfFileInfo_QNAME = new QName(ArrayOfFileInfo$ArrayOfFileInfo.S(""), ArrayOfFileInfo$ArrayOfFileInfo.S(""));
    private static final QName _FileInfoReplyId_QNAME = new QName(ArrayOfFileInfo$ArrayOfFileInfo.S(""), ArrayOfFileInfo$ArrayOfFileInfo.S(""));
    private static final QName _FileInfoReplyDocType_QNAME = new QName(ArrayOfFileInfo$ArrayOfFileInfo.S(""), ArrayOfFileInfo$ArrayOfFileInfo.S(""));
    private static final QName _FileInfoFileId_QNAME = new QName(ArrayOfFileInfo$ArrayOfFileInfo.S(""), ArrayOfFileInfo$ArrayOfFileInfo.S(""));
    private static final QName _FileInfoSenderId_QNAME = new QName(ArrayOfFileInfo$ArrayOfFileInfo.S(""), ArrayOfFileInfo$ArrayOfFileInfo.S(""));

    public FileInfo createFileInfo() {
        return new FileInfo();
    }

    public ArrayOfFileInfo createArrayOfFileInfo() {
        return new ArrayOfFileInfo();
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "FileInfo")
    public JAXBElement<FileInfo> createFileInfo(FileInfo value) {
        return new JAXBElement<>(_FileInfo_QNAME, FileInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "ArrayOfFileInfo")
    public JAXBElement<ArrayOfFileInfo> createArrayOfFileInfo(ArrayOfFileInfo value) {
        return new JAXBElement<>(_ArrayOfFileInfo_QNAME, ArrayOfFileInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "ReplyId", scope = FileInfo.class)
    public JAXBElement<String> createFileInfoReplyId(String value) {
        return new JAXBElement<>(_FileInfoReplyId_QNAME, String.class, FileInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "ReplyDocType", scope = FileInfo.class)
    public JAXBElement<String> createFileInfoReplyDocType(String value) {
        return new JAXBElement<>(_FileInfoReplyDocType_QNAME, String.class, FileInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "FileId", scope = FileInfo.class)
    public JAXBElement<String> createFileInfoFileId(String value) {
        return new JAXBElement<>(_FileInfoFileId_QNAME, String.class, FileInfo.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/DataExchange", name = "SenderId", scope = FileInfo.class)
    public JAXBElement<String> createFileInfoSenderId(String value) {
        return new JAXBElement<>(_FileInfoSenderId_QNAME, String.class, FileInfo.class, value);
    }

}
