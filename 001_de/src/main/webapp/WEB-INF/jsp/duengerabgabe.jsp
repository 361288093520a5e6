<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Düngerabgabe" bodyid="duengerabgabe">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Düngerabgabe</h1>
<form method="post" action="duengerabgabe.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
</table>
<%-- the fertilisers the calculation reads (rech.param.duengeMittel): amount, cost and nutrients per unit --%>
<table class="eingaben">
  <tr><th>Düngemittel</th><th>Menge</th><th>Einheit</th><th>Kosten je Einheit (€)</th><th>N je Einheit (kg)</th><th>P<sub>2</sub>O<sub>5</sub> je Einheit (kg)</th><th>K<sub>2</sub>O je Einheit (kg)</th></tr>
<% for (int i = 0; i < ((de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn<?>) ((de.ixtero.lfl.idb.web.beans.FormBean<?, ?>) session.getAttribute("formBean")).getRech().getParam()).getDuengeMittel().size(); i++) { String d = "rech.param.duengeMittel[" + i + "]."; %>
  <tr><td><deckbeitr:TextOutput property='<%= d + "bezeichnung" %>' isSimpleWrite="true"/></td><td><deckbeitr:TextInput property='<%= d + "ausbringMenge" %>'/></td><td><deckbeitr:TextOutput property='<%= d + "einheit" %>' isSimpleWrite="true"/></td><td><deckbeitr:TextInput property='<%= d + "kostenProEinheit" %>'/></td><td><deckbeitr:TextInput property='<%= d + "naehrstoffGehaltN" %>'/></td><td><deckbeitr:TextInput property='<%= d + "naehrstoffGehaltP" %>'/></td><td><deckbeitr:TextInput property='<%= d + "naehrstoffGehaltK" %>'/></td></tr>
<% } %>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
