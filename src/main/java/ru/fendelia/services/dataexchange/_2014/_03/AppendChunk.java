/*
 * JAXB request wrapper for AppendChunk whose child elements are written in the order fileId, from,
 * to, chunk. Field access means JAXB reads the protected fields directly, with no getters.
 */
package ru.fendelia.services.dataexchange._2014._03;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fileId",
    "from",
    "to",
    "chunk"
})
@XmlRootElement(name = "AppendChunk")
public class AppendChunk {

    @XmlElementRef(name = "fileId", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fileId;

    // Both range bounds are XML unsignedLong and are held as BigInteger, because values above
    // Long.MAX_VALUE are valid for that type.
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger from;

    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger to;

    // The chunk bytes travel as base64 inside a JAXBElement, so the element can be nil or omitted.
    @XmlElementRef(name = "chunk", namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> chunk;

}
