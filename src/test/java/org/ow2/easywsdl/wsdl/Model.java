package org.ow2.easywsdl.wsdl;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

/**
 * Joins the model as a caller does: one JAXBContext over the context path that the item classes name, and one
 * EntityManagerFactory from the shipped persistence unit on an in-memory H2 database.
 */
public final class Model {

    public static final String CONTEXT_PATH = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap";

    private static JAXBContext context;
    private static EntityManagerFactory factory;

    private Model() {
    }

    public static synchronized JAXBContext context() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(CONTEXT_PATH);
        }
        return context;
    }

    public static synchronized EntityManagerFactory factory() {
        if (factory == null) {
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("javax.persistence.jdbc.driver", "org.h2.Driver");
            properties.put("javax.persistence.jdbc.url", "jdbc:h2:mem:wsdl;DB_CLOSE_DELAY=-1");
            properties.put("hibernate.hbm2ddl.auto", "create-drop");
            factory = Persistence.createEntityManagerFactory(CONTEXT_PATH, properties);
        }
        return factory;
    }

    /** Stores the object in one EntityManager and loads it by id in a new one. */
    public static <T> T storeAndLoad(T object, Object id) {
        EntityManager em = factory().createEntityManager();
        em.getTransaction().begin();
        em.persist(object);
        em.getTransaction().commit();
        em.close();
        return load(object, factory().getPersistenceUnitUtil().getIdentifier(object));
    }

    @SuppressWarnings("unchecked")
    private static <T> T load(T object, Object id) {
        EntityManager em = factory().createEntityManager();
        try {
            T loaded = (T) em.find(object.getClass(), id);
            // Touch the lazy collections while the EntityManager is open.
            loaded.toString();
            return loaded;
        } finally {
            em.close();
        }
    }

    /** Writes a value under the given element name. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static String write(QName name, Object value) throws JAXBException {
        Marshaller marshaller = context().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        marshaller.marshal(new JAXBElement(name, value.getClass(), value), out);
        return out.toString();
    }
}
