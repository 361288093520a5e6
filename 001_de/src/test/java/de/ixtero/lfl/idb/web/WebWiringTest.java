package de.ixtero.lfl.idb.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Checks the web wiring without a running Tomcat: struts-config.xml against the Struts DTD and the
 * Action sources (every Action class mapped, every forward name the code asks for configured, every
 * ".html" path the code builds reaching an action), and the classes web.xml names.
 */
class WebWiringTest {

  static final Path WEBINF = Path.of("src/main/webapp/WEB-INF");
  static final Path WEB = Path.of("src/main/java/de/ixtero/lfl/idb/web");
  static final Pattern FIND_FORWARD = Pattern.compile("findForward\\(\\s*\"([^\"]+)\"\\s*\\)");
  static final Pattern HTML_LITERAL = Pattern.compile("\"/([A-Za-z]+)\\.html\"");

  record Mapping(String path, String type, String name, Map<String, Element> forwards) {}
  record Source(String name, String superName, boolean isAbstract, String text) {}

  static final Map<String, Mapping> mappings = new LinkedHashMap<>();
  static final Map<String, Source> sources = new HashMap<>();

  @BeforeAll
  static void load() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setValidating(true);
    DocumentBuilder b = f.newDocumentBuilder();
    // the DTD comes from the struts-core jar, as Struts itself resolves it
    b.setEntityResolver((publicId, systemId) -> new InputSource(
        org.apache.struts.action.ActionServlet.class.getResourceAsStream(
            "/org/apache/struts/resources/struts-config_1_4.dtd")));
    b.setErrorHandler(new DefaultHandler() {
      @Override
      public void error(SAXParseException e) throws SAXParseException {
        throw e;
      }
    });
    Document doc = b.parse(WEBINF.resolve("struts-config.xml").toFile());
    NodeList actions = doc.getElementsByTagName("action");
    for (int i = 0; i < actions.getLength(); i++) {
      Element a = (Element) actions.item(i);
      Map<String, Element> fw = new HashMap<>();
      NodeList fl = a.getElementsByTagName("forward");
      for (int j = 0; j < fl.getLength(); j++) {
        fw.put(((Element) fl.item(j)).getAttribute("name"), (Element) fl.item(j));
      }
      assertTrue(mappings.put(a.getAttribute("path"),
          new Mapping(a.getAttribute("path"), a.getAttribute("type"), a.getAttribute("name"), fw)) == null,
          "two mappings for " + a.getAttribute("path"));
    }
    try (Stream<Path> s = Files.walk(WEB)) {
      for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".java"))::iterator) {
        String file = p.getFileName().toString();
        if (file.indexOf('.') != file.lastIndexOf('.')) {
          continue; // piece file A.2.java, part of A
        }
        // without comments, which show made-up examples such as "/foo.html"
        String text = Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*$", "");
        String name = file.substring(0, file.length() - 5);
        Matcher decl = Pattern.compile("class\\s+" + name + "\\b([^{]*)\\{").matcher(text);
        if (!decl.find()) {
          continue;
        }
        String head = decl.group(1);
        while (head.contains("<")) {
          head = head.replaceAll("<[^<>]*>", "");
        }
        Matcher ext = Pattern.compile("extends\\s+(\\w+)").matcher(head);
        sources.put(name, new Source(name, ext.find() ? ext.group(1) : null,
            text.substring(0, decl.start()).matches("(?s).*\\babstract\\s*$"), text));
      }
    }
  }

  static boolean isAction(Source s) {
    for (Source c = s; c != null; c = sources.get(c.superName())) {
      if ("Action".equals(c.superName())) {
        return true;
      }
    }
    return false;
  }

  static String simpleName(String type) {
    return type.substring(type.lastIndexOf('.') + 1);
  }

  @Test
  void everyActionClassHasAMappingAndEveryMappedClassExists() {
    Set<String> mapped = new TreeSet<>();
    for (Mapping m : mappings.values()) {
      if (!m.type().isEmpty()) {
        Path src = Path.of("src/main/java", m.type().replace('.', '/') + ".java");
        assertTrue(Files.exists(src), m.path() + ": no class " + m.type());
        mapped.add(simpleName(m.type()));
      }
    }
    List<String> unmapped = new ArrayList<>();
    for (Source s : sources.values()) {
      if (isAction(s) && !s.isAbstract() && !mapped.contains(s.name())) {
        unmapped.add(s.name());
      }
    }
    assertEquals(List.of(), unmapped, "Action classes without a mapping");
  }

  @Test
  void everyForwardNameTheCodeUsesIsConfiguredForItsAction() {
    List<String> missing = new ArrayList<>();
    for (Mapping m : mappings.values()) {
      Source own = sources.get(m.type().isEmpty() ? "" : simpleName(m.type()));
      if (own == null) {
        continue; // plain forward action
      }
      Set<String> needed = new TreeSet<>();
      boolean executeSeen = false;
      for (Source c = own; c != null; c = sources.get(c.superName())) {
        Matcher fm = FIND_FORWARD.matcher(c.text());
        while (fm.find()) {
          needed.add(fm.group(1));
        }
        Matcher dm = Pattern.compile("getDefaultForward\\s*\\(\\)\\s*\\{\\s*return\\s+\"([^\"]+)\"")
            .matcher(c.text());
        if (dm.find()) {
          needed.add(dm.group(1));
          // IdbAction pages: the action path is the forward name, the URL IdbFilter reads
          assertEquals("/" + dm.group(1), m.path(), own.name() + " path");
        }
        // BaseVergleichAction.execute forwards to getLowerCaseName() unless a subclass has its own
        Matcher lm = Pattern.compile("getLowerCaseName\\s*\\(\\s*\\)\\s*\\{\\s*return\\s+\"([^\"]+)\"")
            .matcher(c.text());
        executeSeen |= c.text().contains("ActionForward execute");
        if (!executeSeen && lm.find()) {
          needed.add(lm.group(1));
        }
      }
      for (String n : needed) {
        if (!m.forwards().containsKey(n)) {
          missing.add(m.path() + " -> " + n);
        }
      }
    }
    assertEquals(List.of(), missing, "forward names used by the code but not configured");
  }

  @Test
  void everyHtmlPathTheCodeBuildsOrRedirectsToReachesAnAction() throws IOException {
    Set<String> targets = new TreeSet<>();
    for (Source s : sources.values()) {
      Matcher hm = HTML_LITERAL.matcher(s.text());
      while (hm.find()) {
        targets.add("/" + hm.group(1));
      }
    }
    // pages the code reaches through ManagerVerfahren.getForwardNameForParamInClass
    targets.addAll(List.of("/duengerabgabe", "/duengeraufnahme", "/spargelvorbjahr", "/spargelpflanzjahr",
        "/spargelaufwuchsjahr", "/spargelertragjahr"));
    for (Mapping m : mappings.values()) {
      for (Element f : m.forwards().values()) {
        String p = f.getAttribute("path");
        if (p.endsWith(".html")) {
          assertEquals("true", f.getAttribute("redirect"), m.path() + " " + p);
          targets.add(p.substring(0, p.length() - 5));
        } else {
          assertEquals("/WEB-INF/jsp/" + f.getAttribute("name") + ".jsp", p, "view convention");
        }
      }
    }
    targets.removeAll(mappings.keySet());
    assertEquals(Set.of(), targets, ".html paths without an action");
    // the PDF views every page includes as <name>fo.html
    for (Mapping m : mappings.values()) {
      if (m.name().equals("formBean") && !mappings.containsKey(m.path() + "fo")) {
        targets.add(m.path() + "fo");
      }
    }
    assertEquals(Set.of(), targets, "Verfahren pages without their fo view");
  }

  @Test
  void webXmlNamesExistingClassesAndTheStrutsConfig() throws Exception {
    String web = Files.readString(WEBINF.resolve("web.xml"));
    Matcher cm = Pattern.compile("<(?:servlet|filter|listener)-class>([^<]+)<").matcher(web);
    int n = 0;
    while (cm.find()) {
      String cls = cm.group(1);
      boolean inProject = Files.exists(Path.of("src/main/java", cls.replace('.', '/') + ".java"));
      if (!inProject) {
        assertNotNull(Class.forName(cls), cls);
      }
      n++;
    }
    assertEquals(5, n);
    assertTrue(web.contains("<param-value>/WEB-INF/struts-config.xml</param-value>"));
    // Struts builds its links from the last url-pattern of its servlet: *.html
    assertTrue(web.lastIndexOf("<url-pattern>*.html</url-pattern>") > web.indexOf("/rankinggrafik/*"));
    try (InputStream fop = getClass().getResourceAsStream("/de/ixtero/lfl/idb/web/verfahrenactions/fop.xconf")) {
      assertNotNull(fop, "fop.xconf");
      // FOP 2 reads it (a bad file throws here)
      assertNotNull(org.apache.fop.apps.FopFactory.newInstance(Path.of(".").toUri(), fop));
    }
  }
}
