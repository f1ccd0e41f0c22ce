/*
 * Integration tests that start one embedded Tomcat before all tests, request JSP pages over HTTP
 * and check the rendered markup or error text. Every test shares the static server, which the
 * class-level hooks start once and then stop and destroy once. fetch asserts the status code
 * before reading the body, and count tallies literal matches in it.
 */
package com.cj.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Renders the pages in src/test/webapp in a real Tomcat and reads them over HTTP.
 */
public class groupTagTest {

    static Tomcat tomcat;

    @BeforeClass
    public static void startServer ()
        throws Exception
    {
        // Port 0 lets the operating system pick a free port; fetch reads the real port back from
        // the connector.
        tomcat = groupServer.start (0);
    }

    @AfterClass
    public static void stopServer ()
        throws Exception
    {
        tomcat.stop ();
        tomcat.destroy ();
    }

    static String fetch (String page, int status)
        throws Exception
    {
        URL url = new URL ("http://localhost:" + tomcat.getConnector ().getLocalPort () + "/" + page);
        HttpURLConnection http = (HttpURLConnection) url.openConnection ();
        assertEquals (status, http.getResponseCode ());
        // Non-200 responses deliver their body on the error stream, so the 500 pages are read from
        // there.
        InputStream in = status == 200 ? http.getInputStream () : http.getErrorStream ();
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body has no token, hence the empty string.
        try (Scanner text = new Scanner (in, "UTF-8").useDelimiter ("\\A")) {
            return text.hasNext () ? text.next () : "";
        }
    }

    static int count (String text, String part)
    {
        // Quoting makes part literal and limit -1 keeps trailing empty pieces, so pieces minus one
        // is the match count: "a,b," split on "," gives three pieces, count 2.
        return text.split (java.util.regex.Pattern.quote (part), -1).length - 1;
    }

    @Test
    public void panelHasItsAttributesAndTheBodyContent ()
        throws Exception
    {
        String page = fetch ("panel.jsp", 200);
        assertTrue (page, page.contains ("position:relative;width:300px;height:90px;"));
        assertTrue (page, page.contains ("border:2px;border-color:red;border-style:outset;"
                                         + "background-color:yellow;width:300px;height:90px;z-index:3;"));
        assertTrue (page, page.contains ("<b>Hello</b></div>"));
        assertFalse (page, page.contains ("stray text"));
        assertFalse (page, page.contains ("z-index:4"));
    }

    @Test
    public void captionBoxHasItsTextAndValues ()
        throws Exception
    {
        String page = fetch ("caption.jsp", 200);
        assertTrue (page, page.contains ("left:20px;width:200px;height:40px;background-color:gray;"
                                         + "z-index:4;\">\nTitle</div>"));
        assertTrue (page, page.contains ("Content</div>"));
    }

    @Test
    public void reusedCaptionsKeepTheirDefaults ()
        throws Exception
    {
        // Rendering the page twice checks that the second request still shows the default values,
        // twice per page.
        for (int request = 0; request < 2; request++) {
            String page = fetch ("defaults.jsp", 200);
            assertEquals (page, 2, count (page, "width:120px;height:30px;background-color:white;z-index:4;"));
        }
    }

    @Test
    public void bodyAndCaptionOutsideAGroupFail ()
        throws Exception
    {
        assertTrue (fetch ("strayBody.jsp", 500).contains ("body tag: could not find ancestor group"));
        assertTrue (fetch ("strayCaption.jsp", 500).contains ("caption tag: could not find ancestor group"));
    }
}
