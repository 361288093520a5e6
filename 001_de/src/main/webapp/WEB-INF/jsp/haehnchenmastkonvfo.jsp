<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Deckungsbeitrag: Hähnchenmast</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<fo:block font-weight="bold" space-before="2mm">Eingaben</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Stall Groesse</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.stallGroesse"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Verrechnetes Lebend Gewicht Vorgreifen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.verrechnetesLebendGewichtVorgreifen"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Verrechnetes Lebend Gewicht Mastende</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.verrechnetesLebendGewichtMastende"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Haenchen Preis Leicht</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.haenchenPreisLeicht"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Haenchen Preis Schwer</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.haenchenPreisSchwer"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Haenchen Preis Zuschlaege</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.haenchenPreisZuschlaege"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Kueken Preis</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.kuekenPreis"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Kueken Zusatz Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.kuekenZusatzKosten"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Futter Vorlieg Dat Gesamt Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.futVorliegDatGesamtKosten"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Tierarztkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.tierarztKost"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Wasserkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Masch Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.maschKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige marktfähige Leistungen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
<%@ include file="include/ergebnisfo.jspf" %>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
