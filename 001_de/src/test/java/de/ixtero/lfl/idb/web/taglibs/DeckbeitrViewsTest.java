/*
 * Parses WEB-INF XML files with the JDK DOM parser and checks them against handler classes on the
 * test classpath and JSP files on disk. read parses a file, and child reads the trimmed text of
 * the first descendant with a given name. Both tests collect every mismatch in a list before a
 * single assertion, so one failure reports all of them. The paths are relative, so the tests must
 * run with the module directory as the working directory.
 */
package de.ixtero.lfl.idb.web.taglibs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.servlet.jsp.tagext.Tag;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Checks the views of the Verfahren pages without a running Tomcat: the deckbeitr TLD against its
 * handler classes (what Jasper needs to compile a page using a tag), and that every Verfahren action
 * has its page and its XSL-FO view.
 */
class DeckbeitrViewsTest {

  /**
   * This path is resolved against the working directory, not the classpath.
   */
  static final Path WEBINF = Path.of("src/main/webapp/WEB-INF");

  static Document read(Path file) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Turns off loading of an external DTD named in a DOCTYPE, so parsing needs neither the
    // network nor a DTD file. The feature name is one the JDK's built-in Xerces parser knows.
    f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder b = f.newDocumentBuilder();
    return b.parse(file.toFile());
  }

  static String child(Element e, String name) {
    // getElementsByTagName searches all descendants, not just direct children. If no element has
    // that name, item(0) is null and the call ends in a NullPointerException.
    return e.getElementsByTagName(name).item(0).getTextContent().trim();
  }

  @Test
  void everyTagOfTheTldIsItsHandlerWithASetterPerAttribute() throws Exception {
    NodeList tags = read(WEBINF.resolve("deckbeitr.tld")).getElementsByTagName("tag");
    // The count is fixed, so adding or removing a tag in the TLD means changing this number too.
    assertEquals(74, tags.getLength(), "one tag per concrete handler class");
    List<String> faults = new ArrayList<>();
    for (int i = 0; i < tags.getLength(); i++) {
      Element tag = (Element) tags.item(i);
      // A handler class that cannot be found throws ClassNotFoundException, which fails the test
      // at once instead of adding a fault.
      Class<?> cls = Class.forName(child(tag, "tag-class"));
      if (!Tag.class.isAssignableFrom(cls)) faults.add(cls + " is no Tag");
      // Example: a class FooHandler must be registered under the name Foo, and a class without the
      // Handler suffix must match its simple name exactly.
      if (!cls.getSimpleName().replaceFirst("Handler$", "").equals(child(tag, "name"))) faults.add(cls + " named " + child(tag, "name"));
      NodeList attrs = tag.getElementsByTagName("attribute");
      for (int a = 0; a < attrs.getLength(); a++) {
        String name = child((Element) attrs.item(a), "name");
        // Example: an attribute named value needs a public method setValue. Only the method name
        // is checked, not its parameter type, and getMethods includes inherited public methods.
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        boolean found = Arrays.stream(cls.getMethods()).map(Method::getName).anyMatch(setter::equals);
        if (!found) faults.add(cls.getSimpleName() + "." + name);
      }
    }
    assertTrue(faults.isEmpty(), "TLD and handlers disagree: " + faults);
  }

  @Test
  void everyVerfahrenActionHasItsPageAndItsPdfView() throws Exception {
    NodeList actions = read(WEBINF.resolve("struts-config.xml")).getElementsByTagName("action");
    List<String> missing = new ArrayList<>();
    int pages = 0;
    for (int i = 0; i < actions.getLength(); i++) {
      Element action = (Element) actions.item(i);
      // Only actions whose type class lies in a verfahrenactions package count as Verfahren pages.
      if (!action.getAttribute("type").contains(".verfahrenactions.")) continue;
      pages++;
      // Example: the path /foo needs jsp/foo.jsp and jsp/foofo.jsp under WEB-INF; substring(1)
      // drops the leading slash.
      String name = action.getAttribute("path").substring(1);
      for (String view : new String[] {name, name + "fo"}) {
        if (!Files.isRegularFile(WEBINF.resolve("jsp/" + view + ".jsp"))) missing.add(view);
      }
    }
    // This is a lower bound: more than 56 actions pass and fewer fail, so an action lost from
    // struts-config.xml is noticed.
    assertFalse(pages < 56, "56 Verfahren actions expected, found " + pages);
    assertTrue(missing.isEmpty(), "views missing: " + missing);
  }
}
