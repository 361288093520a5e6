<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Stroh" bodyid="umstellungsplanerstroh" bodyclass="umstell">
<h1>Umstellungsplaner: Strohbilanz</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanerstroh.html" method="post">
<%= tab(u, UM_STROH) %>
<h2>Ist-Betrieb</h2>
<%= list(u, "listIstBetrieb", UM_STROH_LIST) %>
<h2>Ziel-Betrieb</h2>
<%= list(u, "listZielBetrieb", UM_STROH_LIST) %>
<p><%= btn("weiterzunaehrstoffe", "weiter zu den Nährstoffen") %></p>
</form>
</deckbeitr:LflFrameDesign>
