package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry of the org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime package. It declares no element; its create
 * methods make the part type known to a JAXBContext over the context path that names this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime
     * 
     */
    public ObjectFactory() {
        super();
    }

    /**
     * Create an instance of {@link TPart }
     * 
     */
    public TPart createTPart() {
        return new TPart();
    }

}
