// Stand-in for the code's hidden-string decoder: it decodes nothing and hands back the text unchanged.
package ru.fendelia.services.dataexchange._2014._03;

/**
 * Holds a single static method that gives its argument back as given.
 */
public final class package_info$IUploadServiceCloseFileSqlExceptionFaultFaultMessage {

    /**
     * Returns the text unchanged; null in gives null out.
     */
    public static String Q(String text) {
        return text;
    }

}
