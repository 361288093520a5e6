/*
 * Proxy selector that hands out one fixed HTTP proxy on port 80 until a connection through it
 * fails or turnOff is called. From then on it delegates to the selector that was the default when
 * this object was built. turnOn clears both the off switch and the failure flag.
 */
package com.talrevan.lw;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * Liefert den festen Proxy, bis dieser fehlschlägt oder abgeschaltet wird;
 * danach wird der Standard-ProxySelector verwendet.
 *
 */
public class BehoerdenNetzProxySelektor extends ProxySelector
{
	
	private ArrayList<Proxy> proxies = null;
	
	boolean proxyFailed = false;
	
    private final ProxySelector def;
    private final String url = "gateway.state-net.example";
    private final int port = 80;
    private boolean turnedOn = true;

    public BehoerdenNetzProxySelektor()
    {
        // Read once here, so it is whichever selector was the default at construction time.
        def = ProxySelector.getDefault();
        proxies = new ArrayList<Proxy>(1);
        proxies.add(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(url, port)));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {

    	System.err.println("Proxy " + sa.toString() + " for " + uri.toString() + " failed.");
    	LogManager.getLogger(this.getClass()).error("Proxy " + sa.toString() + " for " + uri.toString() + " failed.");
        
        // A single failure, for any URI, sends all later select calls to the default selector
        // until turnOn is called.
        proxyFailed = true;
    }

    @Override
    public List<Proxy> select(URI uri)
    {
    	if (proxyFailed)
    	{
    		return def.select(uri);
    	}
    	
    	if (! turnedOn)
    		return def.select(uri);

        return proxies;
    }

	public void turnOn()
	{
		turnedOn = true;
		proxyFailed = false;
	}

	public void turnOff()
	{
		turnedOn = false;
	}
}
