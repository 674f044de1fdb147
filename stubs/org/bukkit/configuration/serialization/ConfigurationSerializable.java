// Stand-in for Bukkit's interface, which no registry serves.
package org.bukkit.configuration.serialization;

public interface ConfigurationSerializable {
}
