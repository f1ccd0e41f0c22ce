package com.cj.group;

import java.io.File;

import org.apache.catalina.startup.Tomcat;

/**
 * Starts embedded Tomcat serving the example web app in src/test/webapp, on the port named by
 * the system property "port" (default 8080).
 */
public class groupServer {

    public static Tomcat start (int port)
        throws Exception
    {
        Tomcat tomcat = new Tomcat ();
        tomcat.setBaseDir (new File ("target/tomcat").getAbsolutePath ());
        tomcat.setPort (port);
        tomcat.getConnector ();
        // Under exec:java the classes are not on the system class path.
        tomcat.getServer ().setParentClassLoader (groupServer.class.getClassLoader ());
        tomcat.addWebapp ("", new File ("src/test/webapp").getAbsolutePath ());
        tomcat.start ();
        return tomcat;
    }

    public static void main (String[] args)
        throws Exception
    {
        start (Integer.getInteger ("port", 8080)).getServer ().await ();
    }
}
