<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Scheitholzaufbereitung" bodyid="scheitholzaufbereitung">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Scheitholzaufbereitung</h1>
<form method="post" action="scheitholzaufbereitung.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Ertrag</td><td><deckbeitr:TextInput property="rech.param.ertrag"/></td><td></td></tr>
    <tr><td>Dieselpreis</td><td><deckbeitr:TextInput property="rech.param.dieselPreis"/></td><td>€/l</td></tr>
    <tr><td>Scheit Holz Preis</td><td><deckbeitr:TextInput property="rech.param.scheitHolzPreis"/></td><td></td></tr>
    <tr><td>Ausgangs Material Preis</td><td><deckbeitr:TextInput property="rech.param.ausgangsMaterialPreis"/></td><td></td></tr>
    <tr><td>Heiz Oel Preis</td><td><deckbeitr:TextInput property="rech.param.heizOelPreis"/></td><td></td></tr>
    <tr><td>Primaer Energie Bedarf</td><td><deckbeitr:TextInput property="rech.param.primaerEnergieBedarf"/></td><td></td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Sonstige variable Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKost"/></td><td>€</td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
