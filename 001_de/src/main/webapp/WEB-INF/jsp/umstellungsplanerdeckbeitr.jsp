<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Deckungsbeiträge" bodyid="umstellungsplanerdeckbeitr" bodyclass="umstell">
<h1>Umstellungsplaner: Deckungsbeiträge</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanerdeckbeitr.html" method="post">
<h2>Ist-Betrieb</h2>
<%= entries(vgl, "umstellBean.listIstBetrieb", "umstellDeckungsbeitrag", "summeUmstellDeckungsbeitrag", false) %>
<h2>Ziel-Betrieb</h2>
<%= entries(vgl, "umstellBean.listZielBetrieb", "umstellDeckungsbeitrag", "summeUmstellDeckungsbeitrag", false) %>
<p><button type="submit" name="umstellBean.applyDefaultsToVerfahrenFlagIst" value="1">Voreinstellungen auf alle Verfahren des Ist-Betriebs anwenden</button>
<button type="submit" name="umstellBean.applyDefaultsToVerfahrenFlagZiel" value="1">Voreinstellungen auf alle Verfahren des Ziel-Betriebs anwenden</button></p>
<h2>Deckungsbeitrag des Betriebs</h2>
<table>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Korrektur Dünger (€)</td><td><%= in(vgl, "umstellBean.umstellIstKorrekturDuenger", 8) %></td><td><%= in(vgl, "umstellBean.umstellZielKorrekturDuenger", 8) %></td></tr>
<tr><td>Korrektur Pflanzenschutz (€)</td><td><%= in(vgl, "umstellBean.umstellIstKorrekturPflanzenschutz", 8) %></td><td><%= in(vgl, "umstellBean.umstellZielKorrekturPflanzenschutz", 8) %></td></tr>
</table>
<%= tab(u, UM_DECKBEITR) %>
<p><input type="submit" value="Eingaben übernehmen"/> <%= btn("weiterzugrobfutter", "weiter zum Grobfutter") %></p>
</form>
</deckbeitr:LflFrameDesign>
