/*
 * Empty public class, used as the detail type of the SQL fault messages.
 */
package org.datacontract.schemas._2004._07.system_data;

public class SqlException {

}
