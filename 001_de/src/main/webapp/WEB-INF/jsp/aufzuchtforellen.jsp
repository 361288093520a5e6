<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Forellen Brutaufzucht" bodyid="aufzuchtforellen">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Forellen Brutaufzucht</h1>
<form method="post" action="aufzuchtforellen.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Besatz</td><td><deckbeitr:TextInput property="rech.param.besatz1000Stueck"/></td><td>1000 Stück</td></tr>
    <tr><td>Besatzgewicht</td><td><deckbeitr:TextInput property="rech.param.besatzFischGewicht"/></td><td>g</td></tr>
    <tr><td>Abfischgewicht</td><td><deckbeitr:TextInput property="rech.param.abFischGewicht"/></td><td>g</td></tr>
    <tr><td>Verluste</td><td><deckbeitr:TextInput property="rech.param.verluste"/></td><td>%</td></tr>
    <tr><td>Futterverwertung</td><td><deckbeitr:TextInput property="rech.param.futterVerwertung"/></td><td></td></tr>
    <tr><td>Verkaufspreis Privatkunden</td><td><deckbeitr:TextInput property="rech.param.verkaufsPreisPrivatKunden"/></td><td>€/kg</td></tr>
    <tr><td>Verkaufspreis Kleinhandel</td><td><deckbeitr:TextInput property="rech.param.verkaufsPreisKleinHandel"/></td><td>€/kg</td></tr>
    <tr><td>Verkaufspreis Großhandel</td><td><deckbeitr:TextInput property="rech.param.verkaufsPreisGrossHandel"/></td><td>€/kg</td></tr>
    <tr><td>Kosten Besatzfische</td><td><deckbeitr:TextInput property="rech.param.besatzFischKosten"/></td><td>€</td></tr>
    <tr><td>Futterpreis</td><td><deckbeitr:TextInput property="rech.param.futterPreisFutMit1"/></td><td>€/dt</td></tr>
    <tr><td>Strompreis</td><td><deckbeitr:TextInput property="rech.param.stromPreis"/></td><td>€/kWh</td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Sonstige variable Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKost"/></td><td>€</td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
