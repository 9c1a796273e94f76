/*
 * Registers ExternalException with JAXB: one method builds an empty instance, and the other wraps
 * a given instance in a JAXBElement named by the static QName field.
 */
package org.datacontract.schemas._2004._07.system_runtime;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local part both come from ExternalException$package_info.Ul and are computed
     * once, at class load.
     */
    private final static QName _ExternalException_QNAME = new QName(ExternalException$package_info.Ul(""), ExternalException$package_info.Ul(""));

    public ObjectFactory() {
    }

    public ExternalException createExternalException() {
        return new ExternalException();
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Runtime.InteropServices", name = "ExternalException")
    public JAXBElement<ExternalException> createExternalException(ExternalException value) {
        return new JAXBElement<ExternalException>(_ExternalException_QNAME, ExternalException.class, null, value);
    }

}
