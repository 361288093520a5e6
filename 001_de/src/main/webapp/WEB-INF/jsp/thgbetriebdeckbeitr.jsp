<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Deckungsbeiträge" bodyid="thgbetriebdeckbeitr" bodyclass="thg">
<h1>Klima-Check: Deckungsbeiträge</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<form action="thgbetriebdeckbeitr.html" method="post">
<h2>Ist-Betrieb</h2>
<%= entries(vgl, "thgBetriebBean.listIstBetrieb", "thgBetriebDeckungsbeitrag", "summeThgBetriebDeckungsbeitrag", false) %>
<h2>Ziel-Betrieb</h2>
<%= entries(vgl, "thgBetriebBean.listZielBetrieb", "thgBetriebDeckungsbeitrag", "summeThgBetriebDeckungsbeitrag", false) %>
<h2>Deckungsbeitrag des Betriebs</h2>
<table>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Korrektur Dünger (€)</td><td><%= in(vgl, "thgBetriebBean.thgBetriebIstKorrekturDuenger", 8) %></td><td><%= in(vgl, "thgBetriebBean.thgBetriebZielKorrekturDuenger", 8) %></td></tr>
<tr><td>Korrektur Pflanzenschutz (€)</td><td><%= in(vgl, "thgBetriebBean.thgBetriebIstKorrekturPflanzenschutz", 8) %></td><td><%= in(vgl, "thgBetriebBean.thgBetriebZielKorrekturPflanzenschutz", 8) %></td></tr>
</table>
<%= tab(t, THG_DECKBEITR) %>
<p><input type="submit" value="Eingaben übernehmen"/> <%= btn("weiterzuthgbewertung", "weiter zur THG-Bewertung") %></p>
</form>
</deckbeitr:LflFrameDesign>
