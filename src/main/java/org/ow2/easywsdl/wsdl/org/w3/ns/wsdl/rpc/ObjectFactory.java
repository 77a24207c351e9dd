package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry of the org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc package. It declares no element: it lets a
 * JAXBContext be created over the context path that names this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc
     * 
     */
    public ObjectFactory() {
        super();
    }

}
