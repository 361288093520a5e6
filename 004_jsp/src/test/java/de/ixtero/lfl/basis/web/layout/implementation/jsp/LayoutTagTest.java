/*
 * Checks the descriptor packaged at /META-INF/lfl-layout.tld against the tag classes it names, and
 * checks that a reused tag instance overwrites its body attributes. The TLD is parsed with DOM,
 * and each tag class is introspected as a JavaBean; every declared attribute must map to a
 * writable String property.
 */
package de.ixtero.lfl.basis.web.layout.implementation.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The TLD shipped in the jar and the two LayoutTag versions it names. */
class LayoutTagTest {

  /**
   * Package prefix of both LayoutTag versions, used to build the expected class names.
   */
  private static final String P = "de.ixtero.lfl.basis.web.layout.implementation.jsp.";

  @Test
  void tldNamesBothTagsWithAWritablePropertyForEveryAttribute() throws Exception {
    Document tld;
    // try-with-resources closes the stream after parsing; a missing resource gives null, and parse
    // then throws.
    try (InputStream in = getClass().getResourceAsStream("/META-INF/lfl-layout.tld")) {
      tld = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
    Map<String, String> tagClasses = new HashMap<>();
    NodeList tags = tld.getElementsByTagName("tag");
    for (int i = 0; i < tags.getLength(); i++) {
      Element tag = (Element) tags.item(i);
      String tagClass = text(tag, "tag-class");
      tagClasses.put(text(tag, "name"), tagClass);
      NodeList attributes = tag.getElementsByTagName("attribute");
      // Each tag must declare exactly 14 attributes; the tag class serves as the failure message.
      assertEquals(14, attributes.getLength(), tagClass);
      Map<String, PropertyDescriptor> properties = new HashMap<>();
      for (PropertyDescriptor pd : Introspector.getBeanInfo(Class.forName(tagClass)).getPropertyDescriptors()) {
        properties.put(pd.getName(), pd);
      }
      for (int a = 0; a < attributes.getLength(); a++) {
        String name = text((Element) attributes.item(a), "name");
        PropertyDescriptor pd = properties.get(name);
        // Three failures fold into one assertion: a missing property, a read-only property or a
        // non-String type all yield something other than String.class, and the message names class
        // and attribute.
        assertEquals(String.class, pd == null || pd.getWriteMethod() == null ? null : pd.getPropertyType(), tagClass + "." + name);
      }
    }
    // An extra tag in the TLD, or one of the two names missing, makes the maps differ.
    assertEquals(Map.of("layout", P + "v2016r01.LayoutTag", "layout2013", P + "v2013r01.LayoutTag"), tagClasses);
  }

  @Test
  void pooledTagReplacesBodyIdAndClassInsteadOfAddingThem() {
    var v2013 = new de.ixtero.lfl.basis.web.layout.implementation.jsp.v2013r01.LayoutTag();
    var v2016 = new de.ixtero.lfl.basis.web.layout.implementation.jsp.v2016r01.LayoutTag();
    // Two rounds of setter calls on the same instances stand in for reuse; only the values of the
    // second round may remain.
    for (String[] use : new String[][] {{"b1", "c1"}, {"b2", "c2"}}) {
      v2013.setBodyId(use[0]);
      v2013.setBodyClass(use[1]);
      v2016.setBodyId(use[0]);
      v2016.setBodyClass(use[1]);
    }
    assertEquals("b2 c2", v2013.getBodyId() + " " + v2013.getBodyClass());
    assertEquals("b2 c2", v2016.getBodyId() + " " + v2016.getBodyClass());
  }

  private static String text(Element parent, String child) {
    // Searches the whole subtree and takes the first element with that name, trimming the
    // whitespace around its text; a missing child leads to a NullPointerException.
    return parent.getElementsByTagName(child).item(0).getTextContent().trim();
  }
}
