<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Pensionspferdehaltung" bodyid="pensionspferd">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Pensionspferdehaltung</h1>
<form method="post" action="pensionspferd.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Pferde Plaetze</td><td><deckbeitr:TextInput property="rech.param.pferdePlaetze"/></td><td></td></tr>
    <tr><td>Pensions Preis je Pferd je Monat</td><td><deckbeitr:TextInput property="rech.param.pensionsPreisJePferdJeMonat"/></td><td></td></tr>
    <tr><td>Weide Kosten Saatgut</td><td><deckbeitr:TextInput property="rech.param.weideKostSaatgut"/></td><td></td></tr>
    <tr><td>Weide Kosten Duenger</td><td><deckbeitr:TextInput property="rech.param.weideKostDuenger"/></td><td></td></tr>
    <tr><td>Weide Kosten Pflanzenschutz</td><td><deckbeitr:TextInput property="rech.param.weideKostPflanzenschutz"/></td><td></td></tr>
    <tr><td>Weide Kosten Maschinen</td><td><deckbeitr:TextInput property="rech.param.weideKostMaschinen"/></td><td></td></tr>
    <tr><td>Weide Sonst Kosten</td><td><deckbeitr:TextInput property="rech.param.weideSonstKosten"/></td><td></td></tr>
    <tr><td>Stroh Menge</td><td><deckbeitr:TextInput property="rech.param.strohMenge"/></td><td></td></tr>
    <tr><td>Stroh Preis Einstreu</td><td><deckbeitr:TextInput property="rech.param.strohPreisEinstreu"/></td><td></td></tr>
    <tr><td>Saegemehl Menge</td><td><deckbeitr:TextInput property="rech.param.saegemehlMenge"/></td><td></td></tr>
    <tr><td>Saegemehl Preis Einstreu</td><td><deckbeitr:TextInput property="rech.param.saegemehlPreisEinstreu"/></td><td></td></tr>
    <tr><td>Anteil Einstreu Saegemehl (%)</td><td><deckbeitr:TextInput property="rech.param.anteilEinstreuSaegemehlProz"/></td><td></td></tr>
    <tr><td>Tierarztkosten</td><td><deckbeitr:TextInput property="rech.param.tierarztKost"/></td><td>€</td></tr>
    <tr><td>Wasserkosten</td><td><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
