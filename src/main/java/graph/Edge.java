package graph;

import java.util.Map;
import java.util.TreeMap;

/**
 * Represents an edge in a graph.  Edges are connections between two nodes.
 * An edge can have weights and a label associated with it.
 */

public class Edge implements Comparable {
    /**
     * The properties associated with the edge, stored in a map.
     */
    Map properties = new TreeMap();
    /**
     * The edge's label string.
     */
    String label;
    /**
     * The edge's weight
     */
    double capacity;
    /**
     * The edge's source node
     */
    Node source;
    Node dest;

    /**
     * @return The source node (where edge starts)
     */
    public Node source() {
        return source;
    }

    /**
     * @return The destination node (where edge ends)
     */
    public Node dest() {
        return dest;
    }

    ///Edge Constructors
    /**
     * Creates an edge between the given nodes.
     * The edge object will be labeled with the specified string.
     */
    public Edge(String label, Node source, Node dest) {
        // The label is kept only as the "id" property, so label() and the key Graph stores the
        // edge under are both read from there.
        properties.put("id", label);
        this.source = source;
        this.dest = dest;
    }

    /**
     * Creates an edge between the given nodes.
     * The edge object will be unlabeled.
     */
    public Edge(Node s, Node d) {
        // No "id" property is stored here, so label() returns null for an edge built this way.
        source = s;
        dest = d;
    }

    public String label() {
        return get("id");
    }

    /**
     * Orders edges by their hash codes.
     */
    public int compareTo(Object obj) {
        // Edges with equal hash codes compare as 0, so a TreeSet in Node keeps only one of them.
        return this.hashCode() - obj.hashCode();
    }


    ///Property manipulation
    /**
     * Sets the specified property's value
     */
    public void set(String id, String value) {
        properties.put(id, value);
    }

    /**
     * Sets the specified property's value
     */
    public void setInt(String id, int value) {
        // Every property is held as a string: setInt(id, 7) stores "7", which getInt parses back.
        properties.put(id, String.valueOf(value));
    }

    /**
     * Sets the specified property's value
     */
    public void setDouble(String id, double value) {
        properties.put(id, String.valueOf(value));
    }

    /**
     * Gets the specfied property's value
     */
    public String get(String id) {
        return (String) properties.get(id);
    }

    /**
     * Gets the specified property as an int
     */
    public int getInt(String id) throws NumberFormatException {
        // A value stored by setDouble, such as "2.5", is not an int and makes this throw
        // NumberFormatException.
        return Integer.parseInt((String) properties.get(id));
    }

    /**
     * Gets the specified property as a double
     */
    public double getDouble(String id) throws NumberFormatException {
        return Double.parseDouble((String) properties.get(id));
    }
}
