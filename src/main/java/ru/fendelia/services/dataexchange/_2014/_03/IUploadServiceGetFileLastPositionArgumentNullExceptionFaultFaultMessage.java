/*
 * Checked exception for a getFileLastPosition fault whose detail is the System-namespace
 * ArgumentNullException element. The test endpoint throws it for a null id, and the client
 * receives it with getFaultInfo holding the detail.
 */
package ru.fendelia.services.dataexchange._2014._03;

import javax.xml.ws.WebFault;

import org.datacontract.schemas._2004._07.system.ArgumentNullException;

@WebFault(name = "ArgumentNullException", targetNamespace = "http://schemas.datacontract.org/2004/07/System")
public class IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage
    extends Exception
{

    private ArgumentNullException faultInfo;

    public IUploadServiceGetFileLastPositionArgumentNullExceptionFaultFaultMessage(String message, ArgumentNullException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ArgumentNullException getFaultInfo() {
        return faultInfo;
    }

}
