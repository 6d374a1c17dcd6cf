package com.fenvetra.ee.util.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The parts of the URL parser that do not rest on its hidden keyword tables.
 */
public class SqlInfoTest {

    @Test
    public void readsHostNameAndDatabaseTokens() {
        SqlInfo info = new SqlInfo("db-main.example.com 3306");
        assertTrue(info.parseHost());
        assertEquals("db-main.example.com", info.getHost());

        SqlInfo db = new SqlInfo("sales_eu");
        db.nextToken();
        assertTrue(db.parseDatabase());
        assertEquals("sales_eu", db.getDatabase());
    }
}
