package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry of the org.ow2.easywsdl.wsdl.org.w3.ns.wsdl package. It declares no element; its create
 * methods make the element types known to a JAXBContext over the context path that names this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * org.ow2.easywsdl.wsdl.org.w3.ns.wsdl
     * 
     */
    public ObjectFactory() {
        super();
    }

    /**
     * Create an instance of {@link DocumentationType }
     * 
     */
    public DocumentationType createDocumentationType() {
        return new DocumentationType();
    }

    /**
     * Create an instance of {@link EndpointType }
     * 
     */
    public EndpointType createEndpointType() {
        return new EndpointType();
    }

    /**
     * Create an instance of {@link ImportType }
     * 
     */
    public ImportType createImportType() {
        return new ImportType();
    }

    /**
     * Create an instance of {@link IncludeType }
     * 
     */
    public IncludeType createIncludeType() {
        return new IncludeType();
    }

    /**
     * Create an instance of {@link TypesType }
     * 
     */
    public TypesType createTypesType() {
        return new TypesType();
    }

    /**
     * Create an instance of {@link BindingFaultType }
     * 
     */
    public BindingFaultType createBindingFaultType() {
        return new BindingFaultType();
    }

    /**
     * Create an instance of {@link BindingOperationFaultType }
     * 
     */
    public BindingOperationFaultType createBindingOperationFaultType() {
        return new BindingOperationFaultType();
    }

    /**
     * Create an instance of {@link BindingOperationMessageType }
     * 
     */
    public BindingOperationMessageType createBindingOperationMessageType() {
        return new BindingOperationMessageType();
    }

    /**
     * Create an instance of {@link InterfaceFaultType }
     * 
     */
    public InterfaceFaultType createInterfaceFaultType() {
        return new InterfaceFaultType();
    }

    /**
     * Create an instance of {@link MessageRefType }
     * 
     */
    public MessageRefType createMessageRefType() {
        return new MessageRefType();
    }

    /**
     * Create an instance of {@link MessageRefFaultType }
     * 
     */
    public MessageRefFaultType createMessageRefFaultType() {
        return new MessageRefFaultType();
    }

}
