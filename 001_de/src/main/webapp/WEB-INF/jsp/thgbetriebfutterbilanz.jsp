<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Futterbilanz" bodyid="thgbetriebfutterbilanz" bodyclass="thg">
<h1>Klima-Check: Futterbilanz</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<form action="thgbetriebfutterbilanz.html" method="post">
<h2>Futterbilanz des Betriebs</h2>
<%= tab(t, THG_FUTTER) %>
<h2>Futtermittel im Ist-Betrieb</h2>
<%= list(t, "listIstFuttermittel", THG_FUTTERMITTEL) %>
<h2>Futtermittel im Ziel-Betrieb</h2>
<%= list(t, "listZielFuttermittel", THG_FUTTERMITTEL) %>
<h2>Verfütterung je Verfahren</h2>
<h3>Ist-Betrieb</h3>
<%= list(t, "listIstVerfahrenVerfuettert", THG_VERFUETTERT) %>
<h3>Ziel-Betrieb</h3>
<%= list(t, "listZielVerfahrenVerfuettert", THG_VERFUETTERT) %>
<p><% if (t(t, "hatStrohIst") || t(t, "hatStrohZiel")) { %><%= btn("weiterzustroh", "weiter zur Strohbilanz") %>
<% } %><%= btn("weiterzunaehrstoffe", "weiter zur Nährstoffbilanz") %></p>
</form>
</deckbeitr:LflFrameDesign>
