<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ page import="de.ixtero.lfl.idb.api.Verfahren, de.ixtero.lfl.idb.web.ManagerVerfahren, org.apache.struts.Globals, org.apache.struts.config.ModuleConfig" %>
<%
	// every Verfahren that has a page (a Struts action named after it), by name
	ModuleConfig mc = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
	if (mc == null) mc = (ModuleConfig) application.getAttribute(Globals.MODULE_KEY);
	TreeMap<String, String> seiten = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	for (Verfahren vf : Verfahren.values()) {
		try {
			String lc = ManagerVerfahren.getLowercaseNameForParamInClass((Class) vf.getParamInClass());
			if (mc != null && mc.findActionConfig("/" + lc) != null && !seiten.containsValue(lc)) {
				seiten.put(vf.getVerfahrensName(), lc);
			}
		} catch (Exception e) {
			// Verfahren without a page
		}
	}
%>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten" bodyid="default">
<h1>Deckungsbeiträge und Kalkulationsdaten</h1>
<h2>Verfahren</h2>
<ul>
<% for (Map.Entry<String, String> s : seiten.entrySet()) { %>
<li><a href="<%= s.getValue() %>.html"><%= h(s.getKey()) %></a></li>
<% } %>
</ul>
<h2>Vergleich und Auswertungen</h2>
<ul>
<li><a href="vergleiche.html">Vergleichsliste</a> (<%= anzahl(vgl.getListAll()) %> Einträge; gespeicherte Berechnungen laden und speichern)</li>
<li><a href="vergleichsseite.html">Vergleichsseite</a> (Tabellen, Excel, PDF)</li>
<li><a href="spargel.html">Spargel – Gesamtbetrachtung</a></li>
<li><a href="loginDbPlus.html">DB-Plus</a>: Betriebsübersicht, Fruchtfolge, Flächenoptimierung, Ranking, Sensitivität, Äquivalenz, Grenzpachtpreis</li>
</ul>
<h2>Weitere Anwendungen</h2>
<ul>
<li><a href="thgbetriebstart.html">Klima-Check Landwirtschaft (THG)</a></li>
<li><a href="umstellungsplanerstart.html">Umstellungsplaner Kon-2-Öko</a></li>
<li><a href="maschinenarbeitsformeln.html">Maschinenarbeitsformeln</a></li>
<li><a href="impressum.html">Impressum</a></li>
</ul>
</deckbeitr:LflFrameDesign>
