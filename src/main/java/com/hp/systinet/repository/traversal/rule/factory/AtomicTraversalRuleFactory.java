package com.hp.systinet.repository.traversal.rule.factory;

import com.hp.systinet.annotation.NotNull;
import com.hp.systinet.repository.traversal.rule.AtomicTraversalRule;
import com.hp.systinet.repository.traversal.rule.RelationshipDirection;

/**
 * Factory for atomic traversal rules.
 */
public interface AtomicTraversalRuleFactory {

    /**
     * Create direct rule that follows relationship property from given Artifact in given direction.
     *
     * @param artifactName name of an Artifact to start from
     * @param direction    direction to follow relationship property from given Artifact
     * @return newly created traversal rule
     */
    @NotNull
    public AtomicTraversalRule createArtifactRule(@NotNull final String artifactName, @NotNull final RelationshipDirection direction);


    /**
     * Create direct rule that follows relationship property labeled by given name to Artifact labeled with
     * provided name at the other side.
     *
     * @param relationshipPropertyName name of relationship property to follow
     * @param otherSideArtifactName    name of an Artifact at other side
     * @return newly created traversal rule
     */
    @NotNull
    public AtomicTraversalRule createArtifactRule(@NotNull final String relationshipPropertyName, @NotNull final String otherSideArtifactName);


    /**
     * Create direct rule that follows given relationship property in given direction to Artifact labeled with
     * given name at the other site.
     *
     * @param relationshipPropertyName name of relationship property to follow
     * @param direction                direction to follow relationship property
     * @param otherSideArtifactName    name of an Artifact at other side
     * @return newly created traversal rule
     */
    @NotNull
    public AtomicTraversalRule createArtifactRule(@NotNull final String relationshipPropertyName,
                                                  @NotNull final String direction,
                                                  @NotNull final String otherSideArtifactName);



    /**
     * Create direct rule that follows given relationship property to any Artifact at the other side that has
     * property group with given name.
     *
     * @param relationshipPropertyName name of relationship property to follow
     * @param propertyGroupName        name of property group at other side
     * @return newly created traversal rule
     */
    @NotNull
    public AtomicTraversalRule createPropertyGroupRule(@NotNull final String relationshipPropertyName, @NotNull final String propertyGroupName);


    /**
     * Create direct rule that follows given relationship property to Artifact at the other site that has
     * property group with given name.
     *
     * @param relationshipPropertyName name of relationship property to follow
     * @param propertyGroupName        name of property group at other side
     * @param otherSideArtifactName    name of an Artifact at other side
     * @return newly created traversal rule
     */
    @NotNull
    public AtomicTraversalRule createPropertyGroupRule(@NotNull final String relationshipPropertyName,
                                                       @NotNull final String propertyGroupName,
                                                       @NotNull final String otherSideArtifactName);
    

    /**
     * Creates a veto traversal rule to given destination Artifact type(s).
     *
     * @param destinationArtifactName destination Artifact name(s)
     * @return newly created veto traversal rule
     */
    @NotNull
    public AtomicTraversalRule createVetoRule(@NotNull final String destinationArtifactName);



    /**
     * Creates a veto traversal rule to given destination Artifact type(s) and given mid Artifact type.
     *
     * @param destinationArtifactName destination Artifact name(s)
     * @param midArtifactName         mid Artifact name(s)
     * @return newly created veto traversal rule
     */

    @NotNull
    public AtomicTraversalRule createVetoRule(@NotNull final String destinationArtifactName, @NotNull final String midArtifactName);



    /**
     * Creates a referenced traversal rule
     * @param name referenced rule name
     * @param inverseEvaluation whether inverse evaluation should be done
     * @return newly created referenced traversal rule
     */
    @NotNull
    public AtomicTraversalRule createReferencedRule(@NotNull final String name, boolean inverseEvaluation);

}
