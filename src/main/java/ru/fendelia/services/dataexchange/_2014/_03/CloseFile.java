/*
 * Empty public class with no fields, methods or annotations; it holds nothing.
 */
package ru.fendelia.services.dataexchange._2014._03;

public class CloseFile {

}
