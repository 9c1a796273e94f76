/**
 * Puts every element in this package into the service namespace and qualifies local elements as
 * well.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.fendelia.ru/services/DataExchange/2014/03/", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package ru.fendelia.services.dataexchange._2014._03;
