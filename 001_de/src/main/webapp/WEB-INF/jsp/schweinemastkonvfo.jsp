<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Deckungsbeitrag: Schweinemast</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<fo:block font-weight="bold" space-before="2mm">Eingaben</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Mast Anfang Gewicht</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.mastAnfangGew"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Verrechn Gewicht</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.verrechnGew"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Verluste (%)</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.verlusteProz"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Verluste Gewicht</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.verlusteGew"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Taegl Zunahme</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.taeglZun"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Verwertung</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futterVerw"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Schwein Markt Preis</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.schweinMarktPreisUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Trock Fertig Anteil 1</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futTrockFertigAnteil1Used"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Trock Fertig Anteil 3</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futTrockFertigAnteil3Used"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Trock Fertig Preis 1</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futTrockFertigPreis1Used"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Trock Fertig Preis 2</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futTrockFertigPreis2Used"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Trock Fertig Preis 3</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futTrockFertigPreis3Used"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Tierarztkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.tierarztKost"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Stromkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.stromKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Wasserkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige marktfähige Leistungen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
<%@ include file="include/ergebnisfo.jspf" %>
<fo:block font-weight="bold" space-before="4mm">Treibhausgase</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Treibhausgasemissionen gesamt</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausGesamtEmissionen" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Emissionen je kg Lebendgewicht</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausEmiJeKgLg" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Emissionen je kg Schlachtgewicht</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausEmiJeKgSg" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Emissionen je Mastplatz und Jahr</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausEmiJeMastplatzUndJahr" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
