/*
 * Caches one set of default input parameters per parameter class, read on first request from an
 * XML resource named after that class, and keeps usage counters beside each set. The form path,
 * the REST path and countFormBeanStates all go through getVerfahrenBasisDatenForClass, which
 * reuses or loads the cached VerfahrenBasisDaten and raises whichever counters its caller asks
 * for. getUsageTableRowForVerfahren reads the same cache to render one HTML row of statistics.
 * resetCache empties the cache, so the next request rereads every resource. One shared instance
 * holds the map, so every caller sees the same counts.
 */
package de.ixtero.lfl.idb.web.data;

import com.talrevan.utils.DateHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ManagerDefaultParams {
	/**
	 * Expiry limit for cached entries. At the default of -1 the age check is skipped, and entries
	 * live until resetCache.
	 */
	protected static int RELOAD_IN_SECONDS = -1;
	/**
	 * Keyed by parameter class. On reload an entry is replaced as a whole, so its counters restart
	 * at zero.
	 */
	protected HashMap<Class<?>, VerfahrenBasisDaten<?>> defaultParams = new HashMap<Class<?>, VerfahrenBasisDaten<?>>();
	protected static ManagerDefaultParams instance = null;
	
	protected ManagerDefaultParams() {
		
	}
	
	public static ManagerDefaultParams getInstance() {
		if(instance == null)
			instance = new ManagerDefaultParams();
		
		return instance;
	}
	
	/**
	 * Drops the cached entry when expiry is on and the entry has no timestamp or is older than the
	 * limit, then loads it from the classpath if it is absent. With countCounter set, the total
	 * always rises by one, and vgl, if given, decides which mode counters also rise. formBean is
	 * not read here.
	 */
	protected <T extends DeckBeitragParamIn<T>> VerfahrenBasisDaten<T> getVerfahrenBasisDatenForClass(Class<T> forClass, boolean countCounter, VergleichBean vgl, FormBean<?, ?> formBean) {
		VerfahrenBasisDaten<T> verfParams = (VerfahrenBasisDaten<T>) this.defaultParams.get(forClass);

		if( verfParams != null && RELOAD_IN_SECONDS > 0 ) {
			if( verfParams.getParamInLoadedTimestamp() == null ) {
				verfParams = null;
				this.defaultParams.remove(forClass);
			} else if( DateHelper.substractDatesReturnMinutes(verfParams.getParamInLoadedTimestamp(), new Date()) > RELOAD_IN_SECONDS ) {
				verfParams = null;
				this.defaultParams.remove(forClass);
			}
		}
		if(verfParams == null) {
			// default parameters are loaded from an XML resource on the classpath
			T defParams = (T)DeckBeitragParamIn.createFromStreamXmlGeneric(
					getClass().getClassLoader().getResourceAsStream(
							new StringBuilder("de/ixtero/lfl/idb/web/data/").append(
									ManagerVerfahren.getLowercaseNameForParamInClass(forClass)
							).append(".xml").toString())
			);
			// The new entry stamps its load time, which the expiry check above and the usage table
			// both read.
			verfParams = new VerfahrenBasisDaten<T>(defParams);
			
			this.defaultParams.put(forClass, verfParams);
		}
		
		if(countCounter) {
			verfParams.increaseCounterTotal();
					
			if(vgl != null) {
				// Pure counts only when neither flag is set. A bean with both flags set raises the
				// Thg and Umstell counters but not Pure.
				if(vgl.isThgRechner() == false && vgl.isUmstellungsplaner() == false)
					verfParams.increaseCounterPureIdb();
				
				if(vgl.isThgRechner())
					verfParams.increaseCounterThg();
				if(vgl.isUmstellungsplaner())
					verfParams.increaseCounterUmstell();
			}
		}
		
		return verfParams;
	}
	
	public <T extends DeckBeitragParamIn<T>> T getDeckbeitragParamInForClass(Class<T> forClass, boolean countCounter, VergleichBean vgl, FormBean<?, ?> formBean) {
		VerfahrenBasisDaten<T> verfBasisDaten = this.getVerfahrenBasisDatenForClass(forClass, countCounter, vgl, formBean);
		
		if(verfBasisDaten != null)
			return verfBasisDaten.getParamInDefaults();
		return null;
	}
	
	/**
	 * Returns the same defaults as the form path, but only the REST counter rises.
	 */
	public <T extends DeckBeitragParamIn<T>> T getDeckbeitragParamInForClassForRest(Class<T> forClass) {
		VerfahrenBasisDaten<T> verfBasisDaten = this.getVerfahrenBasisDatenForClass(forClass, false, null, null);
		
		if(verfBasisDaten != null) {
			verfBasisDaten.increaseCounterRest();
			return verfBasisDaten.getParamInDefaults();
		}		
		
		return null;
	}
	
	/**
	 * Counts whether a remembered form had the Treibhaus section open or closed. Nothing is
	 * counted without a form or its calculation parameters, though the lookup may still load the
	 * defaults.
	 */
	public <T extends DeckBeitragParamIn<T>> void countFormBeanStates(Class<T> forClass, FormBean<?, ?> formBean) {
		if(formBean == null)
			return;
		
		VerfahrenBasisDaten<T> verfBasisDaten = this.getVerfahrenBasisDatenForClass(forClass, false, null, null);
		
		if(formBean.getRech() != null && formBean.getRech().getParam() != null) {
			if(formBean.getRech().getParam().isTreibhausOffen())
				verfBasisDaten.increaseCounterGemerktMitThgOffen();
			else
				verfBasisDaten.increaseCounterGemerktMitThgZu();
		}
	}
	
	/**
	 * Renders one table row: the process name, the load time, the resource URL in tiny type, and
	 * the counters. The lookup loads the defaults if they are not cached, without counting.
	 */
	public String getUsageTableRowForVerfahren(Verfahren verfahren) {
		StringBuilder html = new StringBuilder("<tr class=\"tableDataRow\">");
		VerfahrenBasisDaten verfBasisDaten = this.getVerfahrenBasisDatenForClass((Class) verfahren.getParamInClass(), false, null, null);
		
		html.append("<td class=\"tableDataCellLeft\">");
		html.append(verfahren.getVerfahrensName());
		html.append("</td>");

		html.append("<td class=\"tableDataCellLeft\">");
		html.append(DateHelper.convertDateToStringTimestamp(verfBasisDaten.getParamInLoadedTimestamp()));
		html.append("</td>");

		html.append("<td class=\"tableDataCellLeft\" style=\"font-size: 4pt;\">");
		html.append(getClass().getClassLoader().getResource(new StringBuilder("de/ixtero/lfl/idb/web/data/").append(
				ManagerVerfahren.getLowercaseNameForParamInClass((Class) verfahren.getParamInClass())).append(".xml").toString()
				).toExternalForm()
		);
		html.append("</td>");

		html.append("<td class=\"tableDataCellLeft\">");
		// The counter order is total, pure, Umstell, Thg, REST, remembered-open,
		// remembered-closed, for example 10,6,1,3,2,4,0.
		html.append(new StringBuilder(
				String.valueOf(verfBasisDaten.getCounterTotal())).append(",").append(
				verfBasisDaten.getCounterPureIdb()).append(",").append(
				verfBasisDaten.getCounterUmstell()).append(",").append(
				verfBasisDaten.getCounterThg()).append(",").append(
				verfBasisDaten.getCounterRest()).append(",").append(
				verfBasisDaten.getCounterGemerktMitThgOffen()).append(",").append(
				verfBasisDaten.getCounterGemerktMitThgZu()
		).toString());
		html.append("</td>");
		
		html.append("</tr>");		
		
		return html.toString();
	}
	
	/**
	 * Discards every entry, so all counters restart and each resource is reread on its next
	 * request.
	 */
	public void resetCache() {
		Logger.getLogger("idb").log(Level.INFO, "resetCache");
		this.defaultParams.clear();
	}
	
	private InputStream getStreamForWebXml(String fileToLoad) throws Exception {
		URL url = new URL(new StringBuilder("http://203.0.113.16/idbdata/").append(
				fileToLoad.replace("<", "&lt;").replace(">", "&gt;").replace("&", "&amp;")).toString());
		InputStream inp = null;
		if(System.getProperties().get("http.proxyHost") != null && ((String)System.getProperties().get("http.proxyHost")).length() > 0) {
			InetSocketAddress sa = new InetSocketAddress((String)System.getProperties().get("http.proxyHost"), 80);
			Proxy proxy = new Proxy(Proxy.Type.HTTP, sa);
			inp = url.openConnection(proxy).getInputStream();
		} else {
			inp = url.openConnection().getInputStream();
		}
		return inp;
	}
}
