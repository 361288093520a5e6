/*
 * The load method runs once before the tests and gives them two views of the wiring. One is a
 * frozen ModuleConfig parsed from struts-config.xml, with its mappings keyed by path. The other is
 * every top-level class source under the web package, stripped of comments and keyed by simple
 * class name. The tests cross-check these two views and also read web.xml and fop.xconf.
 * Superclass chains are followed by name through the sources map, so a chain ends at the first
 * superclass that has no source there.
 */
package de.ixtero.lfl.idb.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import org.apache.commons.digester.Digester;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ActionConfigMatcher;
import org.apache.struts.config.ConfigRuleSet;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.ModuleConfigFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Checks the web wiring without a running Tomcat: struts-config.xml against the Struts DTD and the
 * Action sources (every Action class mapped, every forward name the code asks for configured, every
 * ".html" path the code builds reaching an action), and the classes web.xml names.
 */
class WebWiringTest {

  /**
   * Paths are relative, so the tests must run with the module directory as the working directory.
   */
  static final Path WEBINF = Path.of("src/main/webapp/WEB-INF");
  static final Path WEB = Path.of("src/main/java/de/ixtero/lfl/idb/web");
  /**
   * Only findForward calls whose argument is a plain string literal are found; a name passed in a
   * variable is not seen.
   */
  static final Pattern FIND_FORWARD = Pattern.compile("findForward\\(\\s*\"([^\"]+)\"\\s*\\)");
  /**
   * Only a whole literal made of letters and starting with a slash matches; "/spargel.html" yields
   * spargel.
   */
  static final Pattern HTML_LITERAL = Pattern.compile("\"/([A-Za-z]+)\\.html\"");

  /**
   * superName is the first name after "extends" in the header once generics are removed, and text
   * is the source with its comments stripped.
   */
  record Source(String name, String superName, boolean isAbstract, String text) {}

  static ModuleConfig config;
  /**
   * Keyed by action path, such as "/spargelpflanzjahr".
   */
  static final Map<String, ActionConfig> mappings = new LinkedHashMap<>();
  /**
   * Keyed by simple class name, which is what the mapping types are matched against.
   */
  static final Map<String, Source> sources = new HashMap<>();

  @BeforeAll
  static void load() throws Exception {
    // read as ActionServlet does: Struts' own rules, validated against the DTD in struts-core
    config = ModuleConfigFactory.createFactory().createModuleConfig("");
    Digester d = new Digester();
    d.setNamespaceAware(true);
    // Validation is turned on, and the handler below rethrows errors, so any DTD violation fails
    // load and with it every test.
    d.setValidating(true);
    d.addRuleSet(new ConfigRuleSet());
    // Maps the DTD's public id to the copy inside the Struts jar, so validation uses that file.
    d.register("-//Apache Software Foundation//DTD Struts Configuration 1.4//EN",
        ActionServlet.class.getResource("/org/apache/struts/resources/struts-config_1_4.dtd").toString());
    d.setErrorHandler(new DefaultHandler() {
      @Override
      public void error(SAXParseException e) throws SAXParseException {
        throw e;
      }
    });
    // The config is the root object, so ConfigRuleSet's rules add the parsed actions and forwards
    // to it.
    d.push(config);
    d.parse(WEBINF.resolve("struts-config.xml").toFile());
    config.freeze();
    for (ActionConfig a : config.findActionConfigs()) {
      mappings.put(a.getPath(), a);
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
        // The header is everything between the class name and the first "{", such as " extends
        // IdbAction<A, B> "; \b keeps Foo from matching FooBar.
        Matcher decl = Pattern.compile("class\\s+" + name + "\\b([^{]*)\\{").matcher(text);
        // Files with no class named like the file, such as interfaces, enums or records, are left
        // out of sources.
        if (!decl.find()) {
          continue;
        }
        String head = decl.group(1);
        // Each pass removes the innermost <...> pairs, so <A<B>, C> needs two passes and leaves
        // only "extends IdbAction".
        while (head.contains("<")) {
          head = head.replaceAll("<[^<>]*>", "");
        }
        Matcher ext = Pattern.compile("extends\\s+(\\w+)").matcher(head);
        sources.put(name, new Source(name, ext.find() ? ext.group(1) : null,
            text.substring(0, decl.start()).matches("(?s).*\\babstract\\s*$"), text));
      }
    }
  }

  /**
   * True when some class in the chain, this class included, names Action as its superclass.
   */
  static boolean isAction(Source s) {
    for (Source c = s; c != null; c = sources.get(c.superName())) {
      if ("Action".equals(c.superName())) {
        return true;
      }
    }
    return false;
  }

  static String simpleName(String type) {
    // "a.b.Foo" gives "Foo"; a name without a dot comes back whole, because lastIndexOf returns
    // -1.
    return type.substring(type.lastIndexOf('.') + 1);
  }

  @Test
  void everyActionClassHasAMappingAndEveryMappedClassExists() {
    Set<String> mapped = new TreeSet<>();
    for (ActionConfig m : mappings.values()) {
      // Mappings without a type only forward, so there is no class to check.
      if (m.getType() != null) {
        // Every mapped class must have its source in src/main/java; a class that comes only from a
        // library fails here.
        Path src = Path.of("src/main/java", m.getType().replace('.', '/') + ".java");
        assertTrue(Files.exists(src), m.getPath() + ": no class " + m.getType());
        mapped.add(simpleName(m.getType()));
      }
    }
    List<String> unmapped = new ArrayList<>();
    for (Source s : sources.values()) {
      // Abstract classes need no mapping of their own.
      if (isAction(s) && !s.isAbstract() && !mapped.contains(s.name())) {
        unmapped.add(s.name());
      }
    }
    assertEquals(List.of(), unmapped, "Action classes without a mapping");
  }

  @Test
  void everyForwardNameTheCodeUsesIsConfiguredForItsAction() {
    List<String> missing = new ArrayList<>();
    for (ActionConfig m : mappings.values()) {
      // "" is never a key, so a mapping without a type also gives null.
      Source own = sources.get(m.getType() == null ? "" : simpleName(m.getType()));
      if (own == null) {
        continue; // plain forward action
      }
      Set<String> needed = new TreeSet<>();
      boolean executeSeen = false;
      // Walks from the mapped class upward and collects the forward names that each class asks
      // for.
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
          assertEquals("/" + dm.group(1), m.getPath(), own.name() + " path");
        }
        // BaseVergleichAction.execute forwards to getLowerCaseName() unless a subclass has its own
        Matcher lm = Pattern.compile("getLowerCaseName\\s*\\(\\s*\\)\\s*\\{\\s*return\\s+\"([^\"]+)\"")
            .matcher(c.text());
        // The walk starts at the subclass, so once a class with its own execute is reached,
        // getLowerCaseName in that class and the ones above it no longer counts.
        executeSeen |= c.text().contains("ActionForward execute");
        if (!executeSeen && lm.find()) {
          needed.add(lm.group(1));
        }
      }
      for (String n : needed) {
        // Missing names are collected rather than asserted one by one, so a failure lists all of
        // them.
        if (m.findForwardConfig(n) == null) {
          missing.add(m.getPath() + " -> " + n);
        }
      }
    }
    assertEquals(List.of(), missing, "forward names used by the code but not configured");
  }

  @Test
  void everyHtmlPathTheCodeBuildsOrRedirectsToReachesAnAction() {
    // A sorted set gives a stable, duplicate-free failure message.
    Set<String> targets = new TreeSet<>();
    for (Source s : sources.values()) {
      Matcher hm = HTML_LITERAL.matcher(s.text());
      while (hm.find()) {
        // "/spargel.html" becomes "/spargel", in the same form as the mapping keys.
        targets.add("/" + hm.group(1));
      }
    }
    // pages the code reaches through ManagerVerfahren.getForwardNameForParamInClass
    targets.addAll(List.of("/duengerabgabe", "/duengeraufnahme", "/spargelvorbjahr", "/spargelpflanzjahr",
        "/spargelaufwuchsjahr", "/spargelertragjahr"));
    for (ActionConfig m : mappings.values()) {
      for (ForwardConfig f : m.findForwardConfigs()) {
        String p = f.getPath();
        if (p.endsWith(".html")) {
          // A forward to a .html page must be a redirect; any other forward must point to
          // /WEB-INF/jsp/<forward name>.jsp.
          assertTrue(f.getRedirect(), m.getPath() + " " + p);
          // Drops the five characters of ".html".
          targets.add(p.substring(0, p.length() - 5));
        } else {
          assertEquals("/WEB-INF/jsp/" + f.getName() + ".jsp", p, "view convention");
        }
      }
    }
    // Whatever is left after this has no action.
    targets.removeAll(mappings.keySet());
    assertEquals(Set.of(), targets, ".html paths without an action");
    // the PDF views every page includes as <name>fo.html
    for (ActionConfig m : mappings.values()) {
      // The assertion above has just left targets empty, so from here on it collects only the
      // formBean mappings that lack a "<path>fo" mapping.
      if ("formBean".equals(m.getName()) && !mappings.containsKey(m.getPath() + "fo")) {
        targets.add(m.getPath() + "fo");
      }
    }
    assertEquals(Set.of(), targets, "Verfahren pages without their fo view");
  }

  @Test
  void chartAndThgPdfUrlsReachTheirWildcardActions() {
    // Matches request paths against the wildcard (*) mappings, which are not keys of the mappings
    // map.
    ActionConfigMatcher matcher = new ActionConfigMatcher(config.findActionConfigs());
    // rankinggrafik/101.png: the servlet mapping /rankinggrafik/* leaves the path /101.png
    assertEquals("de.ixtero.lfl.idb.web.graphicactions.RankingGraphikAction", matcher.match("/101.png").getType());
    // IdbAction "pdfthg" includes <name>thgfo.html
    assertEquals("/WEB-INF/jsp/ackerbohnethgfo.jsp", matcher.match("/ackerbohnethgfo").getForward());
  }

  @Test
  void webXmlNamesExistingClassesAndTheStrutsConfig() throws Exception {
    String web = Files.readString(WEBINF.resolve("web.xml"));
    // Takes the class names of servlets, filters and listeners.
    Matcher cm = Pattern.compile("<(?:servlet|filter|listener)-class>([^<]+)<").matcher(web);
    int n = 0;
    while (cm.find()) {
      String cls = cm.group(1);
      // A class with a source in the project passes; any other class must load from the classpath,
      // or Class.forName throws.
      boolean inProject = Files.exists(Path.of("src/main/java", cls.replace('.', '/') + ".java"));
      if (!inProject) {
        assertNotNull(Class.forName(cls), cls);
      }
      n++;
    }
    // Adding or removing a servlet, filter or listener means changing this count.
    assertEquals(5, n);
    assertTrue(web.contains("<param-value>/WEB-INF/struts-config.xml</param-value>"));
    // Struts builds its links from the last url-pattern of its servlet: *.html
    assertTrue(web.lastIndexOf("<url-pattern>*.html</url-pattern>") > web.indexOf("/rankinggrafik/*"));
    // Loaded from the classpath, from the package of the action classes.
    try (InputStream fop = getClass().getResourceAsStream("/de/ixtero/lfl/idb/web/verfahrenactions/fop.xconf")) {
      assertNotNull(fop, "fop.xconf");
      // FOP 2 reads it (a bad file throws here)
      assertNotNull(org.apache.fop.apps.FopFactory.newInstance(Path.of(".").toUri(), fop));
    }
  }
}
