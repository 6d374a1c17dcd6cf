/*
 * Finds this machine's IP addresses as text by walking the network interfaces reported by
 * java.net.NetworkInterface. One static method gathers every non-loopback address from every
 * interface. The other picks a single address, taking it from the first interface that has one
 * that is neither loopback nor link-local, and preferring IPv4 over IPv6 there. Both methods catch
 * any Throwable and report it through the given Logger2, so callers get an empty array or the
 * default text rather than an exception. Log texts come from the messages table by index.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class LocalAddressResolver {
    /**
     * Log texts and the default result, picked by index; index 1 is what resolveLocalHostAddress
     * returns when it finds no address.
     */
    private static final String[] messages = {"", "", "", "", "", "", ""};

    /**
     * Returns the text form of each non-loopback address on each interface, in enumeration order,
     * keeping link-local addresses. Null interface lists, interfaces, address lists and host
     * strings are skipped. After a Throwable the addresses gathered so far are still returned, so
     * the array may be partial or empty but is never null.
     */
    public static String[] getNonLoopbackAddresses(Logger2 pLogger) {
        List<String> lNonLoopbackAddresses = new ArrayList<String>();
        try {
            Enumeration<NetworkInterface> lInterfaces = NetworkInterface.getNetworkInterfaces();
            // NetworkInterface.getNetworkInterfaces can return null when the machine reports no
            // interfaces.
            if (lInterfaces != null) {
                while (lInterfaces.hasMoreElements()) {
                    NetworkInterface lNetworkInterface = lInterfaces.nextElement();
                    if (lNetworkInterface != null) {
                        Enumeration<InetAddress> lAddresses = lNetworkInterface.getInetAddresses();
                        if (lAddresses != null) {
                            while (lAddresses.hasMoreElements()) {
                                InetAddress lInetAddress = lAddresses.nextElement();
                                if (!lInetAddress.isLoopbackAddress()) {
                                    String lHostAddress = lInetAddress.getHostAddress();
                                    if (lHostAddress != null) {
                                        lNonLoopbackAddresses.add(lHostAddress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            pLogger.warn(messages[6], t);
        }
        return lNonLoopbackAddresses.toArray(new String[lNonLoopbackAddresses.size()]);
    }

    /**
     * Picks one address to identify this host: interfaces are visited in enumeration order, and
     * the first one holding a usable address decides the result. For example, an interface listing
     * a link-local address, then a global IPv6 address, then an IPv4 address yields the IPv4 one,
     * because the link-local address is skipped and IPv4 is preferred whatever the order.
     */
    static String resolveLocalHostAddress(Logger2 pLogger) {
        try {
            Enumeration<NetworkInterface> lInterfaces = NetworkInterface.getNetworkInterfaces();
            while (lInterfaces.hasMoreElements()) {
                NetworkInterface iface = lInterfaces.nextElement();
                Enumeration<InetAddress> lAddresses = iface.getInetAddresses();
                if (lAddresses != null) {
                    // First IPv4 and first IPv6 candidate on the current interface; they are reset
                    // for each interface, so the choice never mixes addresses from two interfaces.
                    InetAddress lAddressIpv4 = null;
                    InetAddress lAddressIpv6 = null;
                    while (lAddresses.hasMoreElements()) {
                        InetAddress lInetAddress = lAddresses.nextElement();
                        // Loopback addresses are logged and skipped.
                        if (lInetAddress.isLoopbackAddress()) {
                            pLogger.info(String.format(messages[0], lInetAddress.getHostAddress()));
                            continue;
                        }
                        // Link-local addresses are logged and skipped too, unlike in
                        // getNonLoopbackAddresses.
                        if (lInetAddress.isLinkLocalAddress()) {
                            pLogger.info(String.format(messages[3], lInetAddress.getHostAddress()));
                            continue;
                        }

                        // The raw address length tells the family apart: 4 bytes is IPv4, 16 is
                        // IPv6, and any other length is ignored.
                        byte[] addressBytes = lInetAddress.getAddress();
                        if (addressBytes == null)
                            continue;

                        // getting here means that the address is neither a loopback nor a link-local one.

                        if (lAddressIpv4 == null && addressBytes.length == 4) {
                            lAddressIpv4 = lInetAddress;
                        }
                        if (lAddressIpv6 == null && addressBytes.length == 16) {
                            lAddressIpv6 = lInetAddress;
                        }
                    }
                    // IPv4 wins over IPv6 on the same interface.
                    InetAddress lAddress = null;
                    if (lAddressIpv4 != null) {
                        lAddress = lAddressIpv4;
                    } else if (lAddressIpv6 != null) {
                        lAddress = lAddressIpv6;
                    }

                    // Returns at the first interface that has a candidate, so later interfaces are
                    // never examined.
                    if (lAddress != null) {
                        pLogger.info(String.format(messages[4], lAddress.getHostAddress(), iface.getName()));
                        return lAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable t) {
            pLogger.warn(messages[2], t);
        }
        // Reached when no interface had a candidate or an exception was caught; the caller then
        // gets the default text from messages[1].
        pLogger.warn(messages[5]);
        return messages[1];//default

    } // end of resolveLocalHostAddress(Logger2):String
}
