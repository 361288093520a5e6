<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Nährstoffbilanz" bodyid="thgbetriebnaehrstoffbilanz" bodyclass="thg">
<h1>Klima-Check: Nährstoffbilanz</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<form action="thgbetriebnaehrstoffbilanz.html" method="post">
<%= tab(t, THG_NAEHR) %>
<h2>Dünger im Ist-Betrieb</h2>
<%= list(t, "listIstDuenger", THG_DUENGER) %>
<p><%= btn("abgabeist", "Düngerabgabe Ist-Betrieb") %> <%= btn("aufnahmeist", "Düngeraufnahme Ist-Betrieb") %></p>
<h2>Dünger im Ziel-Betrieb</h2>
<%= list(t, "listZielDuenger", THG_DUENGER) %>
<p><%= btn("abgabeziel", "Düngerabgabe Ziel-Betrieb") %> <%= btn("aufnahmeZiel", "Düngeraufnahme Ziel-Betrieb") %></p>
<p><%= btn("weiterzudeckbeitr", "weiter zu den Deckungsbeiträgen") %></p>
</form>
</deckbeitr:LflFrameDesign>
