<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Kalbinnenaufzucht" bodyid="kalbin">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Kalbinnenaufzucht</h1>
<form method="post" action="kalbin.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Anfangs Gewicht</td><td><deckbeitr:TextInput property="rech.param.anfangsGewicht"/></td><td></td></tr>
    <tr><td>Abkalbe Gewicht</td><td><deckbeitr:TextInput property="rech.param.abkalbeGewicht"/></td><td></td></tr>
    <tr><td>Verluste</td><td><deckbeitr:TextInput property="rech.param.verluste"/></td><td>%</td></tr>
    <tr><td>Kälberpreis</td><td><deckbeitr:TextInput property="rech.param.kaelberPreisUsed"/></td><td>€</td></tr>
    <tr><td>Masttier Preis</td><td><deckbeitr:TextInput property="rech.param.masttierPreisUsed"/></td><td></td></tr>
    <tr><td>Masttier Gewicht</td><td><deckbeitr:TextInput property="rech.param.masttierGewichtUsed"/></td><td></td></tr>
    <tr><td>Akh Jung Vieh Plaetze</td><td><deckbeitr:TextInput property="rech.param.akhJungViehPlaetze"/></td><td></td></tr>
    <tr><td>Kalb Kauf Neben Kosten</td><td><deckbeitr:TextInput property="rech.param.kalbKaufNebenKosten"/></td><td></td></tr>
    <tr><td>Traenke Mat Preis</td><td><deckbeitr:TextInput property="rech.param.traenkeMatPreis"/></td><td></td></tr>
    <tr><td>Traenke Milch Preis</td><td><deckbeitr:TextInput property="rech.param.traenkeMilchPreis"/></td><td></td></tr>
    <tr><td>Aufzucht Phase 1 Dauer</td><td><deckbeitr:TextInput property="rech.param.aufzuchtPhase1Dauer"/></td><td></td></tr>
    <tr><td>Tierarztkosten</td><td><deckbeitr:TextInput property="rech.param.tierarztKost"/></td><td>€</td></tr>
    <tr><td>Wasserkosten</td><td><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Treibhausgasbilanz anzeigen</td><td><deckbeitr:CheckBox property="rech.param.treibhausOffen"/></td><td></td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
<table class="ergebnis">
  <tr><th colspan="3">Treibhausgase</th></tr>
    <tr><td>Treibhausgasemissionen gesamt</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausGesamtEmissionen" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je kg erzeugter Kalbin</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausEmiJeKgErzKalbin" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
</table>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = true; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
