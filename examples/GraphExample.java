import graph.Edge;
import graph.Graph;
import graph.Node;

/**
 * Loads a graph from standard input and prints its nodes, its edges and its sources.
 * Run against the built classes: java -cp target/classes examples/GraphExample.java < flow.max
 */
public class GraphExample {
    public static void main(String[] args) {
        Graph g = new Graph(System.in);

        for (Object o : g.getNodes()) {
            Node n = (Node) o;
            StringBuilder line = new StringBuilder("node " + n.label() + ":");
            for (Object a : n.getAdj())
                line.append(' ').append(((Node) a).label());
            System.out.println(line);
        }
        for (Object o : g.getEdges()) {
            Edge e = (Edge) o;
            System.out.println("edge " + e.label() + ": " + e.source().label() + " -> " + e.dest().label()
                               + ", capacity " + e.get("capacity"));
        }
        for (Object o : g.getNodes("endpoint", "s"))
            System.out.println("source " + ((Node) o).label());
    }
}
