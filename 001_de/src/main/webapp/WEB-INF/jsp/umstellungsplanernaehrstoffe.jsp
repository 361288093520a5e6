<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Nährstoffe" bodyid="umstellungsplanernaehrstoffe" bodyclass="umstell">
<h1>Umstellungsplaner: Nährstoffsaldo des Ziel-Betriebs</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanernaehrstoffe.html" method="post">
<%= tab(u, UM_NAEHR) %>
<p><%= btn("abgabe", "Düngerabgabe") %> <%= btn("aufnahme", "Düngeraufnahme") %></p>
<h2>Ziel-Betrieb</h2>
<%= list(u, "listZielBetrieb", UM_NAEHR_LIST) %>
<p><%= btn("weiterzuarbeit", "weiter zur Arbeit") %></p>
</form>
</deckbeitr:LflFrameDesign>
