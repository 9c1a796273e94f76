/*
 * JAXB response wrapper holding the position that getFileLastPosition returns.
 */
package ru.fendelia.services.dataexchange._2014._03;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getFileLastPositionResult"
})
@XmlRootElement(name = "GetFileLastPositionResponse")
public class GetFileLastPositionResponse {

    // The wire name is capitalized, unlike the field. unsignedLong maps to BigInteger because its
    // values may exceed Long.MAX_VALUE.
    @XmlElement(name = "GetFileLastPositionResult")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger getFileLastPositionResult;

}
