package com.obrivik.royal.bingo.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The products the store says this user owns, by sku.
 */
public class Inventory {
    public final Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();
}
