// Stand-in for the server's API.
package org.bukkit;

public enum WorldType { NORMAL, FLAT }
