package graph;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Represents a generic node within a Graph object
 */
public class Node implements Comparable {
    ///Node properties
    /**
     * Property map that holds all the properties of the node.
     */
    protected Map properties = new TreeMap();

    /**
     * Graph object that owns the Node
     */
    protected Graph graph;

    /**
     * Outgoing and incoming edges of the node
     */
    protected ArrayList out = new ArrayList();
    protected ArrayList in = new ArrayList();

    protected void addOutEdge(Edge e)
    {
        out.add(e);
    }

    protected void addInEdge(Edge e)
    {
        in.add(e);
    }

    public String label()
    {
        // The label is the "id" property. Using set("id", ...) changes label() and the ordering,
        // but not the key the graph holds this node under.
        return get("id");
    }

    public int compareTo(Object anObj)
    {
        // Both nodes need a non-null label, otherwise this throws NullPointerException.
        return label().compareTo(((Node)anObj).label());
    }

    /**
     * @return A node's adjacent nodes
     */
    public ArrayList getAdj() {
        ///No duplicates, so we will use a set and convert it back to a list
        Set derivNodes = new TreeSet();
        // Nodes are deduplicated by label. Two edges to the same neighbour list it once, and a
        // self-loop lists this node itself.
        Node n;

        for (int i = 0; i < out.size(); i++) {
            ///the dest of an outgoing edge is an adjacent node
            n = ((Edge) out.get(i)).dest;

            ///the set uses compareTo to drop duplicate nodes
            derivNodes.add(n);
        }
        for (int i = 0; i < in.size(); i++) {
            ///the source of an incoming edge is an adjacent node
            n = ((Edge) in.get(i)).source;

            ///the set uses compareTo to drop duplicate nodes
            derivNodes.add(n);
        }

        ///return an ArrayList created from the set of all the node's adjacents
        return new ArrayList(derivNodes);
    }

    /**
     * Edges are deduplicated by Edge.compareTo, so only edges with equal hash codes collapse. A
     * self-loop is present in both lists but appears once.
     */
    public ArrayList getEdges() {
        ///No duplicates, so we will use a set and convert it back to a list
        Set derivEdges = new TreeSet();

        ///the set uses compareTo to drop duplicate edges
        derivEdges.addAll(out);
        derivEdges.addAll(in);

        ///return an ArrayList created from the set of all the node's edges
        return new ArrayList(derivEdges);
    }

    /**
     * Unlike getOutEdges, this returns a new list sorted by Edge.compareTo.
     */
    public ArrayList getNext() {
        ///No duplicates, so we will use a set and convert it back to a list
        Set derivEdges = new TreeSet();

        for (int i = 0; i < out.size(); i++) {
            ///the set uses compareTo to drop duplicate edges
            derivEdges.add((out.get(i)));
        }

        ///return an ArrayList created from the set of the node's outgoing edges
        return new ArrayList(derivEdges);
    }

    public ArrayList getOutEdges()
    {
        // This returns the node's own list, so changes made through it alter the node's edges
        // directly.
        return out;
    }

    public ArrayList getPrev() {
        ///No duplicates, so we will use a set and convert it back to a list
        Set derivEdges = new TreeSet();

        for (int i = 0; i < in.size(); i++) {
            ///the set uses compareTo to drop duplicate edges
            derivEdges.add((in.get(i)));
        }

        ///return an ArrayList created from the set of the node's incoming edges
        return new ArrayList(derivEdges);
    }

    public ArrayList getInEdges()
    {
        return in;
    }


    ///Node Constructor
    /**
     * Creates a Node owned by the specified Graph with the specified ID.
     * The ID is used to identify the node within the graph.
     */
    public Node(Graph g, String idN) {
        graph = g;
        properties.put("id", idN);
    }

    /**
     * Creates a edge from this node to the given node, and returns the new edge
     * that was inserted.
     */
    public Edge addEdge(Node n)
    {
        return graph.addEdge(this, n);
    }

    ///Property manipulation
    /**
     * Sets the specified property's value
     */
    public void set(String id, String value)
    {
        properties.put(id, value);
    }

    /**
     * Sets the specified property's value
     */
    public void setInt(String id, int value)
    {
        properties.put(id, String.valueOf(value));
    }

    /**
     * Sets the specified property's value
     */
    public void setDouble(String id, double value)
    {
        properties.put(id, String.valueOf(value));
    }

    /**
     * Gets the specfied property's value
     */
    public String get(String id)
    {
        return (String)properties.get(id);
    }

    /**
     * Gets the specified property as an int, or -1 if it cannot be parsed
     */
    public int getInt(String id)
    {
        // Missing or unparsable values give -1, which cannot be told apart from a stored -1.
        try
        {
            return Integer.parseInt((String)properties.get(id));
        }
        catch(Exception e)
        {
            return -1;
        }
    }

    /**
     * Gets the specified property as a double, or -1 if it cannot be parsed
     */
    public double getDouble(String id)
    {
        try
        {
            return Double.parseDouble((String)properties.get(id));
        }
        catch(Exception e)
        {
            // Missing or unparsable values give -1.0, which cannot be told apart from a stored
            // -1.0.
            return -1.0f;
        }
    }
}
