<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<%-- XSL-FO of the THG Klima-Check (ThgBetriebSpeichernAction, pdfFo): the parts chosen on thgbetriebspeichern --%>
<%= foHead("Klima-Check Landwirtschaft") %>
<% if (t(t, "pdfDruckDeckblattMitAdressen")) { %>
<fo:block space-after="12pt">Erstellt am <%= new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()) %></fo:block>
<%= foAdresse(t, "betrieb", "Betrieb") %>
<%= foAdresse(t, "berater", "Berater") %>
<fo:block break-after="page"/>
<% } %>
<% if (t(t, "pdfDruckUmfangIstZiel")) { %>
<%= foH("Flächen") %>
<%= foTab(t, THG_FLAECHEN, true, true) %>
<%= foH("Ist-Betrieb") %>
<%= foList(t, "listIstBetrieb", THG_UMFANG_FO) %>
<%= foH("Ziel-Betrieb") %>
<%= foList(t, "listZielBetrieb", THG_UMFANG_FO) %>
<% } %>
<% boolean fi = t(t, "pdfDruckFutterBilanzIst"), fz = t(t, "pdfDruckFutterBilanzZiel"); if (fi || fz) { %>
<%= foH("Futterbilanz") %>
<%= foTab(t, THG_FUTTER, fi, fz) %>
<% if (fi) { %><%= foH("Futtermittel im Ist-Betrieb") %><%= foList(t, "listIstFuttermittel", THG_FUTTERMITTEL) %><% } %>
<% if (fz) { %><%= foH("Futtermittel im Ziel-Betrieb") %><%= foList(t, "listZielFuttermittel", THG_FUTTERMITTEL) %><% } %>
<%= foH("Strohbilanz") %>
<%= foTab(t, THG_STROH, fi, fz) %>
<% } %>
<% boolean ni = t(t, "pdfDruckNaehrstoffSaldoIst"), nz = t(t, "pdfDruckNaehrstoffSaldoZiel"); if (ni || nz) { %>
<%= foH("Nährstoffsaldo") %>
<%= foTab(t, THG_NAEHR, ni, nz) %>
<% } %>
<% boolean di = t(t, "pdfDruckDeckbeitrIst"), dz = t(t, "pdfDruckDeckbeitrZiel"); if (di || dz) { %>
<%= foH("Deckungsbeiträge") %>
<%= foTab(t, THG_DECKBEITR, di, dz) %>
<% } %>
<% boolean bi = t(t, "pdfDruckThgBewertungIst"), bz = t(t, "pdfDruckThgBewertungZiel"); if (bi || bz) { %>
<%= foH("Verbrauch") %>
<%= foTab(t, THG_ENERGIE, bi, bz) %>
<%= foH("Treibhausgas-Emissionen") %>
<%= foTab(t, THG_CO2, bi, bz) %>
<%= foH("Emissionen je Produkt") %>
<%= foTab(t, THG_PRODUKTE, bi, bz) %>
<% if (bi) { %><%= foH("Marktfrüchte im Ist-Betrieb") %><%= foList(t, "listIstMarktfruchtBewertung", THG_PFLANZE) %><% } %>
<% if (bz) { %><%= foH("Marktfrüchte im Ziel-Betrieb") %><%= foList(t, "listZielMarktfruchtBewertung", THG_PFLANZE) %><% } %>
<% } %>
<fo:block space-before="10pt" font-size="7pt"><%= p(t, "fussnotenEinheitenFo") == null ? "" : p(t, "fussnotenEinheitenFo") %></fo:block>
<%= foTail() %>
