/*
 * Builds empty SqlException and DbException objects and wraps existing ones as JAXBElement values
 * so JAXB can read and write them as named XML elements. The wrapping factories take their element
 * names from the two static QName fields, while the @XmlElementDecl annotations register their own
 * namespace and name with JAXB.
 */
package org.datacontract.schemas._2004._07.system_data;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both QName parts come from ObjectFactory$ObjectFactory.d and are computed once, when the
     * class loads.
     */
    private final static QName _SqlException_QNAME = new QName(ObjectFactory$ObjectFactory.d(""), ObjectFactory$ObjectFactory.d(""));
    private final static QName _DbException_QNAME = new QName(ObjectFactory$ObjectFactory.d(""), ObjectFactory$ObjectFactory.d(""));

    public ObjectFactory() {
    }

    public SqlException createSqlException() {
        return new SqlException();
    }

    public DbException createDbException() {
        return new DbException();
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Data.SqlClient", name = "SqlException")
    public JAXBElement<SqlException> createSqlException(SqlException value) {
        // A null scope marks the element as global.
        return new JAXBElement<SqlException>(_SqlException_QNAME, SqlException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Data.Common", name = "DbException")
    public JAXBElement<DbException> createDbException(DbException value) {
        return new JAXBElement<DbException>(_DbException_QNAME, DbException.class, null, value);
    }

}
