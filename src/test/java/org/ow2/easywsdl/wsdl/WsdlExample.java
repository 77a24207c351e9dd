package org.ow2.easywsdl.wsdl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.ObjectFactory;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDefinitions;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDocumented;

/**
 * Reads the WSDL 1.1 file named on the command line, prints its name, target namespace and top-level children, writes it
 * back, stores it with JPA, loads it back by id in a new EntityManager and writes it again.
 */
public class WsdlExample {

    // The JAXB context path, which also names the persistence unit.
    static final String CONTEXT_PATH = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap";

    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBContext.newInstance(CONTEXT_PATH);
        @SuppressWarnings("unchecked")
        TDefinitions definitions = ((JAXBElement<TDefinitions>) context.createUnmarshaller().unmarshal(new File(args[0])))
                .getValue();
        System.out.println("name: " + definitions.getName());
        System.out.println("targetNamespace: " + definitions.getTargetNamespace());
        for (TDocumented child : definitions.getAnyTopLevelOptionalElement()) {
            System.out.println("child: " + child.getClass().getSimpleName());
        }
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(new ObjectFactory().createDefinitions(definitions), System.out);
        System.out.println();

        // Hibernate on an in-memory H2 database, the schema created from the mappings.
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("javax.persistence.jdbc.driver", "org.h2.Driver");
        properties.put("javax.persistence.jdbc.url", "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
        properties.put("hibernate.hbm2ddl.auto", "create-drop");
        EntityManagerFactory factory = Persistence.createEntityManagerFactory(CONTEXT_PATH, properties);
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        em.persist(definitions);
        em.getTransaction().commit();
        em.close();
        System.out.println("stored with id " + definitions.getHjid());

        em = factory.createEntityManager();
        TDefinitions loaded = em.find(TDefinitions.class, definitions.getHjid());
        marshaller.marshal(new ObjectFactory().createDefinitions(loaded), System.out);
        System.out.println();
        em.close();
        factory.close();
    }
}
